package com.norribex.firebase_module;

public final class R {

  private R(){}

  public static final class drawable {

    private drawable(){}

    public static int ic_notification_black = 2131231194;
  }

}
