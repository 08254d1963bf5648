/*
 * Carries an int type with an id and a name, plus optional agreement text, and is Serializable.
 * The three-argument constructor leaves agreement null, which getAgreement reports as an empty
 * string. The other string getters also turn null into "", while type is a primitive and cannot be
 * null.
 */
package com.dalsarix.mzcrgk.entity;

import java.io.Serializable;

public class SignCommonBean implements Serializable {
    private int type;
    private String id;
    private String name;
    private String agreement;

    /**
     * There is no no-argument constructor, so every instance is built with at least type, id and
     * name.
     */
    public SignCommonBean(int type, String id, String name) {
        this.type = type;
        this.id = id;
        this.name = name;
    }

    public SignCommonBean(int type, String id, String name, String agreement) {
        this.type = type;
        this.id = id;
        this.name = name;
        this.agreement = agreement;
    }

    public String getAgreement() {
        return agreement == null ? "" : agreement;
    }

    public void setAgreement(String agreement) {
        this.agreement = agreement;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
