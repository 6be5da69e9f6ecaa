// Shared by the stand-in H5 pages: the calls a page makes into the app ("androidX", the object
// H5WebActivity / H5HomeFragment add to the WebView) and the functions the app calls back.
(function () {
  var app = window.androidX;
  var callbacks = {};
  var seq = 0;
  window.jsBridge = {
    // the app answers getDeviceInfo / getTrackHeader / showToast through this
    callbackFromNative: function (id, data) {
      var cb = callbacks[id];
      delete callbacks[id];
      if (cb) { cb(data); }
    },
    call: function (method, args, cb) {
      if (!app || typeof app[method] !== 'function') { return undefined; }
      if (cb) {
        var id = 'cb' + (++seq);
        callbacks[id] = cb;
        args = args.concat([id]);
      }
      return app[method].apply(app, args);
    }
  };
  window.page = {
    title: document.title,
    token: function () { return window.jsBridge.call('getToken', []); },
    track: function (eType, vId) {
      window.jsBridge.call('allTrackPoint', [JSON.stringify({eType: eType, context: location.pathname, vId: vId || '', vUri: location.href})]);
    },
    report: function (key, data) {
      window.jsBridge.call('addPoint', [JSON.stringify({reportKey: key, reportTime: String(Date.now()), reportData: data || {}})]);
    },
    close: function (refresh) { window.jsBridge.call('windowClosed', [refresh ? 'true' : 'false']); },
    query: function (name) {
      var m = new RegExp('[?&]' + name + '=([^&]*)').exec(location.search);
      return m ? decodeURIComponent(m[1]) : '';
    },
    lastId: function () { return location.pathname.replace(/\/+$/, '').split('/').pop(); }
  };
  // called by the app
  window.onShareClickpp = function () {
    return JSON.stringify({title: document.title, desc: '', shareUrl: location.href});
  };
  window.appShare = function () { page.report('h5_share', {url: location.href}); };
  window.backToWeb = function () { location.reload(); };
  window.qlBackHandle = function () { };
  window.innerAppPayRes = function (status, extra) {
    var el = document.getElementById('payResult');
    if (el) { el.textContent = status === 1 ? '支付成功' : status === -1 ? '已取消' : '支付失败'; }
  };
  window.appCouponSelect = function (coupons) {
    var el = document.getElementById('coupon');
    if (el) { el.textContent = coupons; }
  };
  document.addEventListener('DOMContentLoaded', function () {
    var who = document.getElementById('who');
    if (who) { who.textContent = page.token() ? '已登录' : '未登录'; }
    page.track('201');
  });
})();
