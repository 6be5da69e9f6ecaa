package stubserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The one routes table: verb, path (as the app's Retrofit interfaces write it, {var} for path
 * variables), table, kind, options. Options, separated by ';':
 * <ul>
 * <li>mine — rows belong to the session customer (owner field customerId, or owner=field); needs a token</li>
 * <li>auth — needs a token</li>
 * <li>f=param[:field],… — filter rows where field equals the request parameter (comma lists match any)</li>
 * <li>where=field:value,… — fixed filters</li>
 * <li>kw=param:field1|field2 — keyword search (contains, case-insensitive)</li>
 * <li>range=lowParam|highParam:field — numeric range filter</li>
 * <li>sort=[-]field — order (- for descending); top=param — cut the list to that many</li>
 * <li>id=param, by=field — which request value finds the row (detail/remove/toggle), and by which field</li>
 * <li>flag=relTable:flagField[:idField],… — per-user 1/0 flags from relation tables</li>
 * <li>state=param, count=table:field, type=bizType — toggle: wanted state, target counter</li>
 * <li>ret=id|row|true|state|count — what save/toggle answer</li>
 * <li>default=field — only one default row per owner (addresses, bank cards)</li>
 * </ul>
 */
final class Routes {

    static final String[][] TABLE = {
            // ---- start chain: splash, main shell, login
            {"GET", "api/light-chain-system/app/client-param/take", "clientParams", "one", "f=key;field=value"},
            {"POST", "api/light-chain-auth/auth/customer/refresh-token", "-", "refresh", ""},
            {"GET", "api/light-chain-marketing-center/app/start-ad", "startAds", "one", "where=status:1;sort=-sort"},
            {"GET", "api/light-chain-marketing-center/app/popup-ad/appPopup", "popupAds", "popup", "f=popupPlatform;where=status:1"},
            {"GET", "api/light-chain-marketing-center/app/popup-ad/list", "popupAds", "one", "f=popupPlatform,layoutId;where=status:1"},
            {"GET", "api/light-chain-marketing-center/app/popup-advertising/list", "popupAds", "list", "f=popupPlatform,popupLocation:position;where=status:1;sort=sort"},
            {"GET", "api/light-chain-marketing-center/app/new-customer-activity/get-start", "activities", "activity", ""},
            {"POST", "api/light-chain-marketing-center/app/new-customer-activity/join", "activities", "join", "auth"},
            {"GET", "api/light-chain-customer/app/customerbasic/customerDetail", "customers", "me", ""},
            {"GET", "api/blade-customer/app/customerbasic/customerDetail", "customers", "me", ""},
            {"GET", "api/light-chain-system/appupdate/checkAppUpdate", "appVersions", "update", ""},
            {"GET", "api/light-chain-auth/auth/customer/take-vcode/{phone}", "-", "vcode", ""},
            {"GET", "api/blade-auth/auth/customer/take-vcode/{phone}", "-", "vcode", ""},
            {"POST", "api/light-chain-auth/auth/customer/login/phone", "-", "login", ""},
            {"POST", "api/blade-auth/auth/customer/login/phone", "-", "login", ""},

            // ---- address book
            {"GET", "api/light-chain-customer/app/customerbasic/customerAddress", "addresses", "list", "mine;sort=-isDefault"},
            {"GET", "api/blade-customer/app/customerbasic/customerAddress", "addresses", "list", "mine;sort=-isDefault"},
            {"GET", "api/light-chain-customer/app/customerbasic/customerDefaultAddress", "addresses", "one", "mine;where=isDefault:1"},
            {"GET", "api/blade-customer/app/customerbasic/customerDefaultAddress", "addresses", "one", "mine;where=isDefault:1"},
            {"POST", "api/light-chain-customer/app/customerbasic/submitCustomerAddress", "addresses", "save", "mine;default=isDefault"},
            {"POST", "api/blade-customer/app/customerbasic/submitCustomerAddress", "addresses", "save", "mine;default=isDefault"},
            {"POST", "api/light-chain-customer/app/customerbasic/removeCustomerAddress", "addresses", "remove", "mine;default=isDefault"},
            {"POST", "api/blade-customer/app/customerbasic/removeCustomerAddress", "addresses", "remove", "mine;default=isDefault"},
    };

    static final class Route {
        final String verb;
        final String path;
        final String table;
        final String kind;
        final Map<String, String> opts = new LinkedHashMap<>();
        final Pattern pattern;
        final List<String> vars = new ArrayList<>();

        Route(String[] row) {
            verb = row[0];
            path = row[1];
            table = row[2];
            kind = row[3];
            for (String o : row[4].split(";")) {
                if (!o.isEmpty()) {
                    int eq = o.indexOf('=');
                    opts.put(eq < 0 ? o : o.substring(0, eq), eq < 0 ? "" : o.substring(eq + 1));
                }
            }
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
            StringBuilder re = new StringBuilder();
            int last = 0;
            while (m.find()) {
                re.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
                vars.add(m.group(1));
                last = m.end();
            }
            re.append(Pattern.quote(path.substring(last)));
            pattern = Pattern.compile(re.toString());
        }

        boolean has(String opt) {
            return opts.containsKey(opt);
        }

        String opt(String name, String def) {
            return opts.getOrDefault(name, def);
        }

        List<String> list(String name) {
            String v = opts.get(name);
            return v == null || v.isEmpty() ? Collections.emptyList() : Arrays.asList(v.split(","));
        }
    }

    static final class Match {
        final Route route;
        final Map<String, String> vars = new LinkedHashMap<>();

        Match(Route route) {
            this.route = route;
        }
    }

    private static final List<Route> ROUTES = new ArrayList<>();

    static {
        for (String[] row : TABLE) {
            ROUTES.add(new Route(row));
        }
    }

    static List<Route> all() {
        return Collections.unmodifiableList(ROUTES);
    }

    static Match find(String verb, String path) {
        for (Route r : ROUTES) {
            if (!r.verb.equals(verb)) {
                continue;
            }
            Matcher m = r.pattern.matcher(path);
            if (m.matches()) {
                Match match = new Match(r);
                for (int i = 0; i < r.vars.size(); i++) {
                    match.vars.put(r.vars.get(i), java.net.URLDecoder.decode(m.group(i + 1), java.nio.charset.StandardCharsets.UTF_8));
                }
                return match;
            }
        }
        return null;
    }
}
