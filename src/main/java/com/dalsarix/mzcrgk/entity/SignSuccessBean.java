package com.dalsarix.mzcrgk.entity;

import java.io.Serializable;

/**
 * Carries no fields. It is Serializable so it can still pass through a Bundle or Intent.
 */
public class SignSuccessBean implements Serializable {
}
