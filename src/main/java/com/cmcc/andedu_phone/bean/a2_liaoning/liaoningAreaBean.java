/*
 * Models an area menu response as three nested levels: a result code and description, a list of
 * liaoningBody sections, and within each a list of liaoningItemList entries. Each section carries
 * header text, a colour string, ids and int codes. Each item carries a client id, name, url and a
 * second B-suffixed set of the same three. The inner classes are non-static, so each instance is
 * bound to an enclosing instance, and code building them by hand needs outer.new liaoningBody().
 */
package com.cmcc.andedu_phone.bean.a2_liaoning;

import java.util.List;

public class liaoningAreaBean {

    private int result;
    private String desc;
    /**
     * Public as well as exposed through the accessors, so direct writes and setBody change the
     * same reference.
     */
    public List<liaoningBody> body;

    public List<liaoningBody> getBody() {
        return body;
    }

    public void setBody(List<liaoningBody> body) {
        this.body = body;
    }

    /**
     * Widens the stored int to long; values set through setResult can only be in int range.
     */
    public  long getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }


    /**
     * Non-static inner class, so an instance needs an existing liaoningAreaBean to be created.
     */
    public class liaoningBody {

        /**
         * Colour is kept as text; nothing here parses or validates it.
         */
        private String leftImgColor;
        private String headerTitleStr;
        private int isDelete;
        private long menuId;
        /**
         * Public like body above; reads and writes through the field or the accessors act on the
         * same list.
         */
        public List<liaoningItemList> itemList;
        /**
         * roleType, isDelete and type are int codes whose meanings are not defined in this class.
         */
        private int roleType;
        /**
         * titleId and menuId are longs, so ids beyond the int range fit.
         */
        private long titleId;
        private int type;


        public List<liaoningItemList> getItemList() {
            return itemList;
        }

        public void setItemList(List<liaoningItemList> itemList) {
            this.itemList = itemList;
        }

        public void setMenuId(long menuId) {
            this.menuId = menuId;
        }

        public long getMenuId() {
            return menuId;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        public void setTitleId(long titleId) {
            this.titleId = titleId;
        }

        public long getTitleId() {
            return titleId;
        }

        public int getRoleType() {
            return roleType;
        }

        public void setRoleType(int roleType) {
            this.roleType = roleType;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }


        public void setHeaderTitleStr(String headerTitleStr) {
            this.headerTitleStr = headerTitleStr;
        }

        public String getHeaderTitleStr() {
            return headerTitleStr;
        }


        public String getLeftImgColor() {
            return leftImgColor;
        }

        public void setLeftImgColor(String leftImgColor) {
            this.leftImgColor = leftImgColor;
        }

         /**
          * Inner class of liaoningBody, so creating one needs a liaoningBody instance, which in
          * turn needs a liaoningAreaBean.
          */
         public class  liaoningItemList {

            private String clientId;
            private String name;
            /**
             * Each item has its own menuId; nothing keeps it in step with the enclosing section's
             * menuId.
             */
            private long menuId;
            private String url;
            private int isDelete;
            /**
             * clientIdB, urlB and nameB hold a second set of the same three values; no code here
             * links them to clientId, url and name.
             */
            private String clientIdB;
            private String urlB;
            private String nameB;
            /**
             * Background image is stored as a plain string, with no loading or checking here.
             */
            private String bgImageStr;

             public long getMenuId() {
                 return menuId;
             }

             public void setMenuId(long menuId) {
                 this.menuId = menuId;
             }

             public void setIsDelete(int isDelete) {
                 this.isDelete = isDelete;
             }

             public int getIsDelete() {
                 return isDelete;
             }



            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getClientIdB() {
                return clientIdB;
            }

            public void setClientIdB(String clientIdB) {
                this.clientIdB = clientIdB;
            }

            public String getUrlB() {
                return urlB;
            }

            public void setUrlB(String urlB) {
                this.urlB = urlB;
            }

            public String getNameB() {
                return nameB;
            }

            public void setNameB(String nameB) {
                this.nameB = nameB;
            }

            public String getBgImageStr() {
                return bgImageStr;
            }

            public void setBgImageStr(String bgImageStr) {
                this.bgImageStr = bgImageStr;
            }


            public void setClientId(String clientId) {
                this.clientId = clientId;
            }

            public String getClientId() {
                return clientId;
            }

            public String getUrl() {
                return url;
            }

            /**
             * The url is stored exactly as given, with no validation or normalisation.
             */
            public void setUrl(String url) {
                this.url = url;
            }
        }

    }
}
