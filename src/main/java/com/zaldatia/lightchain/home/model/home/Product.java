/*
 * Describes one product entry: a title, a url string, and a link that extends Link with an options
 * object of goods details. Data moves only through getters and setters. Every field starts null
 * and nothing is checked, so a product read before it is filled has no link, and its link may have
 * no options.
 */
package com.zaldatia.lightchain.home.model.home;

public final class Product {

    /**
     * Typed as the nested OptionLink so the goods details travel together with whatever Link
     * itself carries.
     */
    private OptionLink link;
    private String title;
    private String url;

    public OptionLink getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setLink(OptionLink link) {
        this.link = link;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Adds one options object to Link's own fields, and can be used anywhere a Link is expected.
     */
    public static final class OptionLink extends Link{

        private Option options;

        public Option getOptions() {
            return options;
        }

        public void setOptions(Option options) {
            this.options = options;
        }

        /**
         * Goods details kept entirely as strings, including price, stock total and sales count.
         * Arithmetic or sorting on them needs parsing first and must cope with null.
         */
        public static final class Option{

            private String brandName;
            private String goodsBrandId;
            private String goodsName;
            /**
             * The price stays a String exactly as set; no currency or decimal rules are applied
             * here.
             */
            private String goodsPrice;
            private String goodsSpuNum;
            private String goodsSquareThumbnail;
            private String goodsStockTotal;
            private String goodsType;
            private String realSalesCount;

            public String getBrandName() {
                return brandName;
            }

            public String getGoodsBrandId() {
                return goodsBrandId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsPrice() {
                return goodsPrice;
            }

            public String getGoodsSpuNum() {
                return goodsSpuNum;
            }

            public String getGoodsSquareThumbnail() {
                return goodsSquareThumbnail;
            }

            public String getGoodsStockTotal() {
                return goodsStockTotal;
            }

            public String getGoodsType() {
                return goodsType;
            }

            public String getRealSalesCount() {
                return realSalesCount;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public void setGoodsBrandId(String goodsBrandId) {
                this.goodsBrandId = goodsBrandId;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public void setGoodsPrice(String goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public void setGoodsSpuNum(String goodsSpuNum) {
                this.goodsSpuNum = goodsSpuNum;
            }

            public void setGoodsSquareThumbnail(String goodsSquareThumbnail) {
                this.goodsSquareThumbnail = goodsSquareThumbnail;
            }

            public void setGoodsStockTotal(String goodsStockTotal) {
                this.goodsStockTotal = goodsStockTotal;
            }

            public void setGoodsType(String goodsType) {
                this.goodsType = goodsType;
            }

            public void setRealSalesCount(String realSalesCount) {
                this.realSalesCount = realSalesCount;
            }
        }

    }

}
