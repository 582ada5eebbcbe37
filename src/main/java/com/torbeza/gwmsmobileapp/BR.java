/*
 * Integer ids that data binding uses for each bindable variable name, with _all at 0 meaning every
 * property; bindings pass these ids when notifying which property changed.
 */
package com.torbeza.gwmsmobileapp;

/**
GENERATED CODE
*/
public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int deletable = 2;

  public static final int fromLocation = 3;

  public static final int lotInfo = 4;

  public static final int model = 5;

  public static final int mq = 6;

  public static final int selected = 7;

  public static final int soProduct = 8;

  public static final int stringMq = 9;

  public static final int stringRequireqty = 10;

  public static final int tA = 11;
}
