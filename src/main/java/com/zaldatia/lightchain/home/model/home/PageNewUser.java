/*
 * Carries a list of Content entries, each holding one url string, plus a Link and a DActivity
 * holding an activity id. The list starts as a fresh mutable ArrayList. The link and activity stay
 * null until set, so readers must check them.
 */
package com.zaldatia.lightchain.home.model.home;

import java.util.ArrayList;

public final class PageNewUser  {
    /**
     * Unlike the read-only empty lists elsewhere, this one can be added to in place.
     */
    private ArrayList<Content> url = new ArrayList<>();
    private Link link;

    private DActivity activity;

    public DActivity getActivity() {
        return activity;
    }

    public Link getLink() {
        return link;
    }

    public ArrayList<Content> getUrl() {
        return url;
    }

    public void setActivity(DActivity activity) {
        this.activity = activity;
    }

    public void setLink(Link link) {
        this.link = link;
    }

    public void setUrl(ArrayList<Content> url) {
        this.url = url;
    }

    public static final class DActivity{
        private String activityId;

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }
    }

    public static final class Content{
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

}
