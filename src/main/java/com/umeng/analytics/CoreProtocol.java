/*
 * Dispatches numbered analytics events, each with an optional payload, to session, sign-in,
 * super-property, envelope and debug handling, mostly through the instance that o.a returns for
 * the shared appContext. Session state passes between events: case 4352 decides whether a new
 * session is needed and records that in u.j, and a later 4103 reads and clears u.j to either start
 * a new session or extend the stored one. Cases 4352 and 4103 also raise the u_2 and v flags under
 * the env.w lock, and onConnectionAvailable reads those flags to re-send 4353 or 4354. getInstance
 * has to have stored a context first, because workEvent and the cache methods resolve their helper
 * from appContext. Most handlers catch Throwable, so a malformed payload ends only its own event.
 */
package com.umeng.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import coil.ImageLoader$Builder;

import com.umeng.analytics.pro.ad;
import com.umeng.analytics.pro.an$c;
import com.umeng.analytics.pro.l;
import com.umeng.analytics.pro.o;
import com.umeng.analytics.pro.u;
import com.umeng.analytics.pro.v;
import com.umeng.commonsdk.config.FieldManager;
import com.umeng.commonsdk.debug.UMLog;
import com.umeng.commonsdk.framework.UMFrUtils;
import com.umeng.commonsdk.framework.UMLogDataProtocol;
import com.umeng.commonsdk.statistics.AnalyticsConstants;
import com.umeng.commonsdk.statistics.common.ReportPolicy$ReportQuasiRealtime;
import com.umeng.commonsdk.statistics.common.a;
import com.umeng.commonsdk.utils.UMUtils;

import java.lang.reflect.Method;

import okhttp3.Dispatcher;

import okio.Okio;
import okio.Options$Companion;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Receives framework callbacks identified by integer ids; the same object is reached as c.a when
 * events are re-sent to itself through UMFrUtils.sendEvent.
 */
public final class CoreProtocol implements UMLogDataProtocol {
    /**
     * Holds the application context, not an activity context, because getInstance stores
     * getApplicationContext(); it stays null until getInstance gets a non-null argument.
     */
    public static Context appContext;

    /**
     * Stores the context only on the first call that has a non-null argument, and later calls
     * leave it unchanged; for example, getInstance(null) followed by getInstance(ctx) stores ctx's
     * application context. Every sendEvent in this class calls it first, so appContext is set
     * before the event is handled.
     */
    public static void getInstance(Context appContext2) {
        if (appContext == null && appContext2 != null) {
            appContext = appContext2.getApplicationContext();
        }
    }

    /**
     * Passes the JSON to the helper bound to appContext, which must already be set by getInstance.
     */
    @Override
    public final void removeCacheData(JSONObject jo) {
        o.a(appContext).a(jo);
    }

    /**
     * Builds the report body by delegating to the same helper that removeCacheData uses, passing
     * the time through unchanged.
     */
    @Override
    public final JSONObject setupReportData(long time) {
        return o.a(appContext).a(time);
    }

    /**
     * Routes by id through nested switches: 4097–4356 first, then 8195–8201, then 8208–8210, then
     * 8213–8215; any other id, including 4357, falls through every default and returns.
     */
    @Override
    public final void workEvent(int id, Object obj) {
        o env = o.a(appContext);
        // In silent mode only the clean-db request is processed.
        if (com.umeng.commonsdk.utils.b.a()) {
            // When the silent check is true, every id other than 4357 ends here; 4357 writes the
            // flag and then reaches the switch, which has no case for it, so nothing more runs.
            if (id != 4357) {
                return;
            }
            try {
                UMLog.i("MobclickRT", "--->>> clean db in silent mode.");
                an$c.a(o.a_3);
                SharedPreferences mSp = o.a_3.getApplicationContext().getSharedPreferences("um_slmode_sp", 0);
                if (mSp != null) {
                    SharedPreferences.Editor editor = mSp.edit();
                    editor.putBoolean("clean", true);
                    editor.commit();
                }
            } catch (Throwable th) {
            }
        }
        switch (id) {
            case 4097:
                try {
                    // Only the main process passes the payload on to env.e; outside it the case
                    // returns early.
                    if (!UMUtils.isMainProgress(o.a_3)) {
                        ad.getInstance(o.a_3);
                        UMFrUtils.getSubProcessName(o.a_3);
                        JSONArray ja = new JSONArray();
                        ja.put(obj);
                        String[] urlList = AnalyticsConstants.APPLOG_URL_LIST;
                        return;
                    }
                    if (obj != null) {
                        env.e(obj);
                    }
                    // A null obj skips env.e, and the cast optString then throws, which the catch
                    // absorbs, so env.a(false) runs only for a non-null payload whose "__i" is
                    // anything other than "-1".
                    if (!"-1".equals(((JSONObject) obj).optString("__i"))) {
                        env.a(false);
                        return;
                    }
                    return;
                } catch (Throwable th2) {
                    return;
                }
            case 4098:
                try {
                    // Same handling as 4097 but with no process check; for example, {"__i":"5"}
                    // reaches env.a(false), while {"__i":"-1"} is stored through env.e only.
                    if (obj != null) {
                        env.e(obj);
                    }
                    if (!"-1".equals(((JSONObject) obj).optString("__i"))) {
                        env.a(false);
                        return;
                    }
                    return;
                } catch (Throwable th3) {
                    return;
                }
            case 4099:
                v.a(o.a_3);
                return;
            case 4100:
                l.c(o.a_3);
                return;
            case 4101:
                UMLog.i("MobclickRT", "--->>> PROFILE_SIGNIN");
                // Runs before the try, so it happens even when the payload is missing or
                // malformed.
                env.a$1(true);
                try {
                    env.b(o.a_3);
                    env.d();
                    JSONObject jSONObject = (JSONObject) obj;
                    if (jSONObject != null) {
                        if (jSONObject.length() > 0) {
                            String provider = jSONObject.getString("provider");
                            String uid = jSONObject.getString("uid");
                            long ts = jSONObject.getLong("ts");
                            // Compares the stored pair, index 0 against provider and index 1
                            // against uid; signing in again with the same pair changes nothing
                            // after env.d(). A missing "provider", "uid" or "ts" key makes
                            // getString or getLong throw, and the catch ends the case.
                            String[] puidProvider = c.a(o.a_3);
                            if (puidProvider == null || !provider.equals(puidProvider[0]) || !uid.equals(puidProvider[1])) {
                                SharedPreferences store = Options$Companion.getDefault(u.i);
                                if (store != null) {
                                    SharedPreferences.Editor builder = store.edit();
                                    if (builder != null) {
                                        // Writing session_start_time before generating the id
                                        // means the new session starts at the sign-in timestamp
                                        // and not at the current time.
                                        builder.putLong("session_start_time", ts);
                                        builder.commit();
                                    }
                                }
                                String str4 = Dispatcher.a().c_3(o.a_3);
                                // The boolean returned here is checked after u.a has run; only
                                // when it is true does u.b(o.a_3) follow.
                                boolean lastSessionState = u.b(o.a_3, ts, false);
                                // Saves the new provider/uid pair only after the old session state
                                // has been read, so the next sign-in with the same pair takes the
                                // no-op path.
                                c.a(o.a_3, provider, uid);
                                UMLog.i("MobclickRT", "--->>> onProfileSignIn: force generate new session: session id = " + str4);
                                u.a(o.a_3, ts, true);
                                if (lastSessionState) {
                                    u.b(o.a_3);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                    }
                    return;
                } catch (Throwable th4) {
                    return;
                }
            case 4102:
                UMLog.i("MobclickRT", "--->>> PROFILE_SIGNOFF");
                env.a$1(true);
                try {
                    JSONObject jSONObject = (JSONObject) obj;
                    if (jSONObject != null) {
                        if (jSONObject.length() > 0) {
                            long ts2 = jSONObject.getLong("ts");
                            env.b(o.a_3);
                            env.d();
                            String[] puidProvider = c.a(o.a_3);
                            // Sign-off acts only when a stored pair exists and both entries are
                            // non-empty; with no signed-in profile it returns after env.d().
                            if (puidProvider != null && !TextUtils.isEmpty(puidProvider[0]) && !TextUtils.isEmpty(puidProvider[1])) {
                                SharedPreferences store = Options$Companion.getDefault(u.i);
                                if (store != null) {
                                    SharedPreferences.Editor builder = store.edit();
                                    if (builder != null) {
                                        builder.putLong("session_start_time", ts2);
                                        builder.commit();
                                    }
                                }
                                String str4 = Dispatcher.a().c_3(o.a_3);
                                UMLog.i("MobclickRT", "--->>> onProfileSignIn: force generate new session: session id = " + str4);
                                boolean lastSessionState2 = u.b(o.a_3, ts2, false);
                                // Clears the stored pair between reading the previous session
                                // state and calling u.a, which mirrors the order used by sign-in.
                                c.b(o.a_3);
                                u.a(o.a_3, ts2, true);
                                if (lastSessionState2) {
                                    u.b(o.a_3);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                    }
                    return;
                } catch (Throwable th5) {
                    if (a.DEBUG) {
                        a.e(" Excepthon  in  onProfileSignOff", th5);
                        return;
                    }
                    return;
                }
            case 4103: {
                UMLog.i("MobclickRT", "--->>> START_SESSION");
                Context context = o.a_3;
                try {
                    // Fills u.i only when it is empty, so the first context supplied is kept.
                    if (u.i == null && context != null) {
                        u.i = context.getApplicationContext();
                    }
                    // obj must be a Long; a null or a different type throws, and the catch ends
                    // the case, although the finally still sets v.
                    long ts = ((Long) obj).longValue();
                    SharedPreferences store = Options$Companion.getDefault(u.i);
                    if (store != null) {
                        SharedPreferences.Editor builder = store.edit();
                        if (builder != null) {
                            // The stored version name, despite the local's name; lastVersion holds
                            // the name of the installed app, so a mismatch means the app was
                            // upgraded since the last run.
                            String curVersion = store.getString("versionname", "");
                            String lastVersion = UMUtils.getAppVersionName(u.i);
                            // On first run only the current version is recorded, and control
                            // continues to the u.j check below instead of returning. A version
                            // code that is not numeric makes parseInt throw, which skips the rest
                            // of the case.
                            if (TextUtils.isEmpty(curVersion)) {
                                builder.putInt("versioncode", Integer.parseInt(UMUtils.getAppVersionCode(context)));
                                builder.putString("versionname", lastVersion);
                                builder.commit();
                            } else if (!curVersion.equals(lastVersion)) {
                                UMLog.i("MobclickRT", "--->>> onStartSessionInternal: upgrade version: " + curVersion + "-> " + lastVersion);
                                // Reads the old values before the puts below overwrite them. For
                                // example, stored "1.0" with installed "1.1" results in
                                // versionname "1.1", vers_name "1.0", and cur_version also "1.0",
                                // because it copies the stored versionname.
                                int oldVersionCode = store.getInt("versioncode", 0);
                                String oldDate = store.getString("pre_date", "");
                                String oldOldVersionName = store.getString("pre_version", "");
                                String oldCurrentVSName = store.getString("versionname", "");
                                builder.putInt("versioncode", Integer.parseInt(UMUtils.getAppVersionCode(context)));
                                builder.putString("versionname", lastVersion);
                                builder.putString("vers_date", oldDate);
                                builder.putString("vers_pre_version", oldOldVersionName);
                                builder.putString("cur_version", oldCurrentVSName);
                                builder.putInt("vers_code", oldVersionCode);
                                builder.putString("vers_name", curVersion);
                                builder.commit();
                                if (u.l_2) {
                                    u.l_2 = false;
                                }
                                // After an upgrade the session is rebuilt only if an earlier 4352
                                // set u.j; either way the case returns without the extend-session
                                // work below.
                                if (u.j) {
                                    u.j = false;
                                    u.b(u.i, ts, true);
                                    u.b(u.i);
                                }
                                return;
                            }
                            // u.j is set by case 4352; consuming it here means only one 4103
                            // creates the session that 4352 asked for.
                            if (u.j) {
                                u.j = false;
                                if (u.l_2) {
                                    u.l_2 = false;
                                }
                                u.h = u.e(context);
                                a.d("创建新会话: " + u.h);
                                UMLog.i("MobclickRT", "mSessionChanged flag has been set, Start new session: " + u.h);
                            } else {
                                // Extending reuses the stored session_id, restarts the activity
                                // window at ts, and zeroes a_end_time; 4352 reads that end time
                                // into u.k the next time it runs.
                                u.h = store.getString("session_id", null);
                                builder.putLong("a_start_time", ts);
                                builder.putLong("a_end_time", 0L);
                                builder.commit();
                                a.d("延续上一个会话: " + u.h);
                                UMLog.i("MobclickRT", "Extend current session: " + u.h);
                                if (u.l_2) {
                                    u.l_2 = false;
                                    // Starts the foreground-count chain of case 8213 with no
                                    // delay, only when u.l_2 was set and the header field is
                                    // allowed.
                                    if (FieldManager.allow("header_foreground_count")) {
                                        Context sessionContext = u.i;
                                        getInstance(sessionContext);
                                        UMFrUtils.sendEventInternal(sessionContext, 771, 8213, c.a, null, 0L);
                                    }
                                }
                                o.a(context).b(context);
                                o.a(context).d();
                                o.a(u.i).a(false);
                                return;
                            }
                        }
                        return;
                    }
                    return;
                } catch (Throwable th6) {
                    return;
                } finally {
                    synchronized (env.w) {
                        env.v = true;
                    }
                }
            }
            case 4104:
                u.c(o.a_3, obj);
                return;
            case 4105:
                env.d();
                return;
            case 4106:
                try {
                    JSONObject json6 = (JSONObject) obj;
                    if (json6 != null && json6.length() > 0 && json6.has("__ii")) {
                        String str6 = json6.optString("__ii");
                        json6.remove("__ii");
                        if (!TextUtils.isEmpty(str6)) {
                            ImageLoader$Builder.a(o.a_3).a(2, str6, obj.toString());
                        }
                    }
                    return;
                } catch (Throwable th3) {
                    return;
                }
            case 4352: {
                UMLog.i("MobclickRT", "--->>> INSTANT_SESSION_START");
                Context context = o.a_3;
                try {
                    if (u.i == null) {
                        u.i = Dispatcher.getAppContext(context);
                    }
                    long ts2;
                    // A null payload means now; any non-Long payload throws, and the catch skips
                    // the decision, but u_2 is still set below.
                    if (obj == null) {
                        ts2 = System.currentTimeMillis();
                    } else {
                        ts2 = ((Long) obj).longValue();
                    }
                    SharedPreferences store = Options$Companion.getDefault(u.i);
                    if (store != null) {
                        // Captures the last activity end time before any decision, so it is
                        // available to the session helpers called in this case.
                        u.k = store.getLong("a_end_time", 0L);
                        UMLog.i("MobclickRT", "------>>> lastActivityEndTime: " + u.k);
                        String str6 = store.getString("versionname", "");
                        String str7 = UMUtils.getAppVersionName(u.i);
                        SharedPreferences.Editor builder = store.edit();
                        if (builder != null) {
                            // An upgrade requires a stored name; on a first run the stored name is
                            // empty, so the decision falls to the elapsed-time check.
                            if (!TextUtils.isEmpty(str6) && !str6.equals(str7)) {
                                UMLog.i("MobclickRT", "--->>> requestNewInstantSessionIf: version upgrade");
                                builder.putLong("session_start_time", ts2);
                                builder.commit();
                                o.a(u.i).a$1(true);
                                UMLog.i("MobclickRT", "--->>> force generate new session: session id = " + Dispatcher.a().c_3(u.i));
                                u.j = true;
                                u.a(u.i, ts2, true);
                            } else if (Dispatcher.a().e(u.i)) {
                                UMLog.i("MobclickRT", "--->>> More then 30 sec from last session.");
                                u.j = true;
                                builder.putLong("session_start_time", ts2);
                                builder.commit();
                                u.a(u.i, ts2, false);
                            } else {
                                UMLog.i("MobclickRT", "--->>> less then 30 sec from last session, do nothing.");
                                // Clearing u.j makes the next 4103 extend the stored session
                                // instead of creating one.
                                u.j = false;
                            }
                        }
                    }
                } catch (Throwable th8) {
                }
                // Set after the try and catch, so u_2 becomes true whichever branch ran or failed;
                // onConnectionAvailable then re-sends 4353.
                synchronized (env.w) {
                    env.u_2 = true;
                }
                return;
            }
            case 4353:
                // Case 4353 is what onConnectionAvailable sends when u_2 is set.
                env.a$1(true);
                return;
            case 4354:
                // Case 4354 is sent by onConnectionAvailable when v is set and by 8208 after 8209;
                // it calls b, then d, then a(true), the same order used before sign-in handling.
                env.b(o.a_3);
                env.d();
                env.a(true);
                return;
            case 4355:
                try {
                    // In the main process a non-null payload goes through env.e and then env.d,
                    // and a null payload is ignored.
                    if (UMUtils.isMainProgress(o.a_3)) {
                        if (obj != null) {
                            env.e(obj);
                            env.d();
                            return;
                        }
                        return;
                    }
                    ad.getInstance(o.a_3);
                    UMFrUtils.getSubProcessName(o.a_3);
                    JSONArray ja = new JSONArray();
                    ja.put(obj);
                    String[] urlList = AnalyticsConstants.APPLOG_URL_LIST;
                    return;
                } catch (Throwable th9) {
                    return;
                }
            case 4356:
                // Does nothing unless both reflective targets o.y and o.z were resolved and a
                // payload exists.
                if (obj == null || o.y == null || o.z == null) {
                    return;
                }
                UMLog.i("MobclickRT", "--->>> PROFILE_CHANGE_NOTIFY");
                try {
                    String uid = "";
                    String puid = "";
                    if (obj instanceof JSONObject) {
                        JSONObject json = (JSONObject) obj;
                        if (json.has("uid") && json.has("provider")) {
                            // The local named uid receives the provider and puid receives the uid,
                            // so invoke passes the uid value first and the provider second. If
                            // either key is missing, both stay empty strings and the call still
                            // runs.
                            uid = json.getString("provider");
                            puid = json.getString("uid");
                        }
                        Class cls = o.y;
                        if (cls != null) {
                            Method m = o.z;
                            if (m != null) {
                                try {
                                    m.invoke(cls, new Object[]{puid, uid});
                                    return;
                                } catch (Throwable th10) {
                                    UMLog.e("MobclickRT", "--->>> reflect call setPuidAndProvider method of crash lib failed.");
                                    return;
                                }
                            }
                        }
                    }
                    return;
                } catch (Throwable th11) {
                    return;
                }
            default:
                switch (id) {
                    case 8195:
                        // Forwards the payload unchanged to the instance held in b$a.a_3.
                        b$a.a_3.a(obj);
                        return;
                    case 8196:
                        // Locks on the same instance as case 8197, so clearing and saving the
                        // "sp_uapp" entry cannot interleave.
                        synchronized (b$a.a_3) {
                            try {
                                Context context2 = b.a_3;
                                if (context2 != null) {
                                    if (UMUtils.isMainProgress(context2)) {
                                        SharedPreferences.Editor editor = Options$Companion.getDefault(b.a_3).edit();
                                        editor.remove("sp_uapp");
                                        editor.commit();
                                    } else {
                                        a.e("clearSuperPropertiesByCoreProtocol can not be called in child process");
                                    }
                                }
                            } catch (Throwable th13) {
                            }
                        }
                        return;
                    case 8197: {
                        b instance = b$a.a_3;
                        synchronized (instance) {
                            try {
                                Context context2 = b.a_3;
                                if (context2 != null) {
                                    if (UMUtils.isMainProgress(context2)) {
                                        // Persists the in-memory k as a JSON string; when k is
                                        // null it only creates an empty object and writes nothing
                                        // this time.
                                        if (instance.k != null) {
                                            SharedPreferences.Editor editor = Options$Companion.getDefault(b.a_3).edit();
                                            editor.putString("sp_uapp", instance.k.toString());
                                            editor.commit();
                                        } else {
                                            instance.k = new JSONObject();
                                        }
                                    } else {
                                        a.e("unregisterSuperPropertyByCoreProtocol can not be called in child process");
                                    }
                                }
                            } catch (Throwable th14) {
                            }
                        }
                        return;
                    }
                    case 8199:
                    // 8199 and 8200 share one handler; 8201 calls the same method with null.
                    case 8200:
                        b$a.a_3.b(obj);
                        return;
                    case 8201:
                        b$a.a_3.b(null);
                        return;
                    default:
                        switch (id) {
                            case 8208: {
                                UMLog.i("MobclickRT", "--->>> receive DELAY_BUILD_ENVELOPE event.");
                                Context context3 = o.a_3;
                                // Sends 8209 before 4354, so a$1(false) is applied before the b,
                                // d, a(true) sequence runs.
                                getInstance(context3);
                                CoreProtocol protocol = c.a;
                                UMFrUtils.sendEvent(context3, 8209, protocol, null);
                                Context context4 = o.a_3;
                                getInstance(context4);
                                UMFrUtils.sendEvent(context4, 4354, protocol, null);
                                return;
                            }
                            case 8209:
                                env.a$1(false);
                                return;
                            case 8210:
                                UMLog.i("MobclickRT", "--->>> recv BUILD_ENVELOPE_IMMEDIATELY.");
                                try {
                                    // Builds immediately only in the main process and only when
                                    // the policy is not ReportPolicy$ReportQuasiRealtime.
                                    if (UMUtils.isMainProgress(o.a_3) && !(env.b_3.c() instanceof ReportPolicy$ReportQuasiRealtime)) {
                                        env.a(true);
                                        return;
                                    }
                                    return;
                                } catch (Throwable th15) {
                                    return;
                                }
                            default:
                                switch (id) {
                                    case 8213:
                                        // The allow check is repeated on each run, so the chain
                                        // stops once it returns false.
                                        if (FieldManager.allow("header_foreground_count")) {
                                            if (a.getGlobleActivity() != null) {
                                                SharedPreferences store = Options$Companion.getDefault(u.i);
                                                if (store != null) {
                                                    // Adds one per run while a.getGlobleActivity() is
                                                    // non-null; for example, a stored 3 becomes 4.
                                                    long count = store.getLong("fg_count", 0L);
                                                    SharedPreferences.Editor builder = store.edit();
                                                    if (builder != null) {
                                                        builder.putLong("fg_count", count + 1L);
                                                        builder.commit();
                                                    }
                                                }
                                            }
                                            Context context5 = o.a_3;
                                            getInstance(context5);
                                            // Re-posts 8213 to itself with a 5000 ms delay, so the
                                            // count is checked about every five seconds for as
                                            // long as the chain continues.
                                            UMFrUtils.sendEventInternal(context5, 771, 8213, c.a, null, 5000L);
                                        }
                                        return;
                                    case 8214:
                                        if (obj != null && (obj instanceof JSONObject)) {
                                            try {
                                                String startTime = ((JSONObject) obj).optString("startTime");
                                                String period2 = ((JSONObject) obj).optString("period");
                                                String debugKey = ((JSONObject) obj).optString("debugkey");
                                                // The three values are saved only when all are
                                                // non-empty, so a partial payload never leaves a
                                                // mixed set stored.
                                                if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(period2) && !TextUtils.isEmpty(debugKey)) {
                                                    Okio.a(o.a_3, "startTime", startTime);
                                                    Okio.a(o.a_3, "period", period2);
                                                    Okio.a(o.a_3, "debugkey", debugKey);
                                                    return;
                                                }
                                                return;
                                            } catch (Throwable th17) {
                                                return;
                                            }
                                        }
                                        return;
                                    case 8215:
                                        Okio.a$1(o.a_3);
                                        return;
                                    default:
                                        return;
                                }
                        }
                }
        }
    }

    /**
     * Re-sends work when the network returns: 4353 if a 4352 has run (u_2), and 4354 if a 4103 has
     * run (v). Each flag is read under env.w, the same lock its writer uses.
     */
    public final void onConnectionAvailable() {
        o env = o.a(appContext);
        // Skips everything while o.a_3 is null, because both sends need that context.
        if (o.a_3 != null) {
            synchronized (env.w) {
                if (env.u_2) {
                    UMLog.i("MobclickRT", "--->>> network is now available, rebuild instant session data packet.");
                    Context context = o.a_3;
                    getInstance(context);
                    UMFrUtils.sendEvent(context, 4353, c.a, null);
                }
            }
            synchronized (env.w) {
                if (env.v) {
                    Context context = o.a_3;
                    getInstance(context);
                    UMFrUtils.sendEvent(context, 4354, c.a, null);
                }
            }
        }
    }
}
