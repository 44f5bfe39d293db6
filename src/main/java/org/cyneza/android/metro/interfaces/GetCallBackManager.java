package org.cyneza.android.metro.interfaces;

/** Takes a result back from another part of the app; resultCode tells which request it answers. */
public interface GetCallBackManager {
    void GetCallBack(Object object, int resultCode);
}
