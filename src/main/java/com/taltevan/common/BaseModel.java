/*
 * Empty base type that serves as the bound for the model in BasePresenter.
 */
package com.taltevan.common;

public abstract class BaseModel {
}
