package com.zaldatia.lightchain.report;

import android.content.res.Resources;
import android.view.View;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.SourceLocation;

import app.report.ReportCodes;

/**
 * Around advice of every woven View click: the click is reported through ReportCodes (page = the
 * source file the listener was written in, element = the view's id name), then the click body
 * runs. The woven listeners call aspectOf().around(closure.linkClosureAndJoinPoint(..)).
 */
public class OnClickAspect {

    private static final OnClickAspect INSTANCE = new OnClickAspect();

    public static OnClickAspect aspectOf() {
        return INSTANCE;
    }

    public Object around(ProceedingJoinPoint joinPoint) throws Throwable {
        Object[] args = joinPoint.getArgs();
        if (args != null && args.length > 0 && args[0] instanceof View) {
            ReportCodes.reportClick(pageName(joinPoint), elementName((View) args[0]));
        }
        return joinPoint.proceed();
    }

    /**
     * "AdPopup.java" gives "AdPopup"; "" when the join point has no source file.
     */
    private static String pageName(ProceedingJoinPoint joinPoint) {
        SourceLocation location = joinPoint.getStaticPart().getSourceLocation();
        String fileName = location == null ? null : location.getFileName();
        if (fileName == null) {
            return "";
        }
        int dot = fileName.lastIndexOf('.');
        return dot > 0 ? fileName.substring(0, dot) : fileName;
    }

    /**
     * The view's id name, such as "ivClose"; "" for a view without an id or with a generated one.
     */
    private static String elementName(View view) {
        if (view.getId() == View.NO_ID) {
            return "";
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return "";
        }
    }
}
