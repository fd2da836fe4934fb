// Stand-in for Getui's PushManager (not served here): no push server is reached. It remembers the
// registered message service; sendPayload plays the part of the server and hands a pass-through
// message to that service.
package com.igexin.sdk;

import android.content.Context;
import android.content.ContextWrapper;

import com.igexin.sdk.message.GTTransmitMessage;

import java.lang.reflect.Method;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private Class<?> intentServiceClass;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /**
     * @param pushService the service that would keep the push connection; there is none here
     */
    public void initialize(Context context, Class<?> pushService) {
    }

    /**
     * @param intentService a GTIntentService subclass; sendPayload delivers to it
     */
    public void registerPushIntentService(Context context, Class<?> intentService) {
        intentServiceClass = intentService;
    }

    /**
     * @param alias the name the push server would address this device by; there is none here
     */
    public boolean bindAlias(Context context, String alias) {
        return true;
    }

    public boolean unBindAlias(Context context, String alias, boolean isSelf) {
        return true;
    }

    /**
     * Delivers a pass-through message as the push server would: creates the registered
     * GTIntentService (attached to the application context), runs its onCreate, calls
     * onReceiveMessageData(context, message with this payload) on the calling thread, then
     * onDestroy.
     *
     * @return false when no service is registered
     */
    public boolean sendPayload(Context context, byte[] payload) {
        if (intentServiceClass == null) {
            return false;
        }
        try {
            GTIntentService service = (GTIntentService) intentServiceClass.getDeclaredConstructor().newInstance();
            Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
            attach.setAccessible(true);
            Context app = context.getApplicationContext();
            attach.invoke(service, app != null ? app : context);
            service.onCreate();
            service.onReceiveMessageData(context, new GTTransmitMessage(payload));
            service.onDestroy();
            return true;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + intentServiceClass.getName(), e);
        }
    }
}
