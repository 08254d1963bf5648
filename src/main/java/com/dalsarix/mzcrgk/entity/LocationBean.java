/*
 * Holds an address and a nested ContentBean with its own address. No getter returns null: a
 * missing address reads as "".
 */
package com.dalsarix.mzcrgk.entity;

import java.io.Serializable;

public class LocationBean implements Serializable {

    private String address;
    private ContentBean content;

    public String getAddress() {
        return address==null?"":address;
    }

    public ContentBean getContent() {
        // When content is null, a new empty ContentBean is made on each call and not stored, so
        // changes to it are lost.
        return content==null?new ContentBean():content;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public class ContentBean implements Serializable {
        private String address;

        public String getAddress() {
            return address==null?"":address;
        }
    }
}
