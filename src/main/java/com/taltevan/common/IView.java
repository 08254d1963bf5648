/*
 * Empty marker interface that BasePresenter requires as the bound for its view type.
 */
package com.taltevan.common;

public interface IView {

}
