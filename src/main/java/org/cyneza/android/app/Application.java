package org.cyneza.android.app;

/**
 * The app's Application class. Its static mAppMembersMethods holds what the screens share.
 */
public class Application extends android.app.Application {
    public static final AppMembersMethods mAppMembersMethods = new AppMembersMethods();
}
