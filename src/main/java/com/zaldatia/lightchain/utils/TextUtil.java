/*
 * Text helpers: a mobile-number pattern check, two formatters that turn a "yyyy-MM-dd HH:mm:ss"
 * timestamp into a relative label or short date, a current-clock formatter and a random share
 * slogan. Each formatter builds its own SimpleDateFormat on every call, so calls share no
 * formatter state.
 */
package com.zaldatia.lightchain.utils;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TextUtil {

    public static boolean isMobileNO(String mobiles) {
        if (TextUtils.isEmpty(mobiles)) {
            return false;
        }
        // matches needs the whole string to fit: 11 digits, the first 1 and the second 3 to 9.
        String MOBILE = "[1][3456789]\\d{9}";
        return mobiles.matches(MOBILE);
    }

    /**
     * 获取当前具体日期
     *
     * @param time
     * @return
     */
    @SuppressLint("SimpleDateFormat")
    public static String getData(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");  //24小时制
        Date beginTime = new Date();
        try {
            // If parsing fails, beginTime stays at the current moment, so the result is the
            // current HH:mm.
            beginTime = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Date dat = new Date(System.currentTimeMillis());
        String furnishTime = sdf.format(beginTime);
        int furnishYear = Integer.parseInt(furnishTime.substring(0, 4));  //截取字符串年份
        int furnishMonth = Integer.parseInt(furnishTime.substring(5, 7));  //截取字符串月份
        int furnishDay = Integer.parseInt(furnishTime.substring(8, 10));  //截取字符串日期
        Integer furnishHour = Integer.parseInt(furnishTime.substring(11, 13));  //截取字符串小时
        Integer furnishMinute = Integer.parseInt(furnishTime.substring(14, 16));  //截取字符串分钟
        String cdat = sdf.format(dat);
        int nowYear = Integer.parseInt(cdat.substring(0, 4));  //截取字符串年份
        int nowMonth = Integer.parseInt(cdat.substring(5, 7));  //截取字符串月份
        int nowDay = Integer.parseInt(cdat.substring(8, 10));  //截取字符串日期
        Integer nowHour = Integer.parseInt(cdat.substring(11, 13));  //截取字符串小时
        Integer nowMinute = Integer.parseInt(cdat.substring(14, 16));  //截取字符串分钟
        String finTime;
        // Checks run in order: a later year or month gives the full date. A later day gives 前天 or
        // 昨天 for a gap of 2 or 1 days and the full date for a larger gap. Otherwise the result is
        // the hour and minute.
        if (nowYear > furnishYear) {
            finTime = furnishYear + "-" + furnishTime.substring(5, 7) + "-" + furnishTime.substring(8, 10);
        } else if (nowMonth > furnishMonth) {
            finTime = furnishYear + "-" + furnishTime.substring(5, 7) + "-" + furnishTime.substring(8, 10);
        } else if (nowDay > furnishDay) {
            int time1 = nowDay - furnishDay;
            if (time1 > 2) {
                finTime = furnishYear + "-" + furnishTime.substring(5, 7) + "-" + furnishTime.substring(8, 10);
            } else if (time1 == 2) {
                finTime = "前天";
            } else if (time1 == 1) {
                finTime = "昨天";
            } else {
                finTime = furnishTime.substring(11, 13) + ":" + furnishTime.substring(14, 16);
            }
        } else {
            finTime = furnishTime.substring(11, 13) + ":" + furnishTime.substring(14, 16);
        }
        return finTime;
    }


    @SuppressLint("SimpleDateFormat")
    public static String format(String birthday){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date beginTime = new Date();
        try {
            // Unparseable input is returned unchanged instead of a label.
            beginTime = sdf.parse(birthday);
        } catch (ParseException e) {
            e.printStackTrace();
            return birthday;
        }
        long birthdaySecond = beginTime.getTime();
        long now = System.currentTimeMillis();
        Date dat = new Date(now);
        long cunt = 24 * 60 * 60 * 1000L;
        // Start of today: the current time minus the hours, minutes and seconds since midnight,
        // read in the default time zone.
        long todayStartTime =  now - (dat.getHours() * 60 * 60 + dat.getMinutes() * 60 + dat.getSeconds()) * 1000L;
        if(birthdaySecond >= todayStartTime){
            return "今天";
        }
        // Each check moves one day (cunt, 86,400,000 ms) further back, so a time from yesterday
        // afternoon is below todayStartTime but not below it minus one day, and gives 昨天.
        if(birthdaySecond >=  (todayStartTime - cunt)){
            return "昨天";
        }
        if(birthdaySecond >=  (todayStartTime - cunt -cunt)){
            return "前天";
        }
        // Anything older falls back to a two-digit-year date.
        SimpleDateFormat sdf1 = new SimpleDateFormat("yy-MM-dd");
        Date d1 = new Date(birthdaySecond);
        String t1=sdf1.format(d1);
        return t1;
    }


    /**
     * 获取当前时间（时:分），参数不参与计算
     *
     * @param time
     * @return
     */
    @SuppressLint("SimpleDateFormat")
    public static String format1(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");  //24小时制
        Date date = new Date();
        SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm");
        String t1 = sdf1.format(date);
        return t1;
    }

    public static String getShareText(){
        String[] texts = new String[]{
                "@xxx，在轻链发了一个超赞的作品，快点支持一下吧！",
                "你的理想型定制服装，点击轻链即可拥有。",
                "轻链，诠释服装定制智能数字化模式。",
                "轻链，不做机械化复制，做有温度的服装。",
                " 支持我，让我做你的私人服装设计师。",
                "轻链，新一站式供应链平台。",
                "量身定制最适合你的方案，有态度有实力的定制平台。",
                "不玩套路，轻链教你做百变服装。",
                "生成你的专属定制服装，恭喜你被pick了！快来参加！",
                " 生活的仪式感，从轻链服装定制开始。",
                "在轻链，关于服饰的所有想法都可以展现。",
                "”服适”应需智造 —— 轻链。",
                "未来时尚由“你”定义。"
        };
        // Math.random() lies in [0,1), so the index falls from 1 to 12 inclusive.
        int i = (int) (Math.random() * (12) + 1);
        return texts[i];
    }
}
