package com.midevia;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.midevia.activity.fragment.FragmentFactory;
import com.midevia.server.StandInServer;
import com.midevia.server.Store;
import com.midevia.util.Constant;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/**
 * Each test gets a fresh stand-in server (stubs/server) and the setting that points the app at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected StandInServer server;
    protected Store store;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0);
        store = server.store;
        System.setProperty("midevia.server", server.baseUrl());
    }

    /**
     * Each test is a fresh app process: no main-screen or release-form fragments kept from an
     * earlier test, no subscribers left on EventBus, and no tap lock (ButterKnife's debounce) left
     * closed by a dropped looper.
     */
    @Before
    public void freshProcess() throws Exception {
        setStatic(FragmentFactory.class, "mInstance", null);
        for (String form : new String[]{"Facade", "FullWork", "HomeTown", "NewCar", "NewHouse", "NumberBook",
                "PinCar", "RentCar", "SecondCar", "SecondHouse", "ServiceLife"}) {
            setStatic(Class.forName("com.midevia.activity.fragment.Release" + form + "Fragment"), "instance", null);
        }
        setStatic(EventBus.class, "defaultInstance", null);
        setStatic(DebouncingOnClickListener.class, "enabled", true);
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }

    @After
    public void stopServer() {
        System.clearProperty("midevia.server");
        StandInServer.payAnswersPaid = false;
        server.stop();
    }

    /** Lets the io threads answer and the main looper deliver, until the condition holds. */
    protected static void waitFor(String what, Callable<Boolean> condition) {
        long deadline = System.currentTimeMillis() + 20000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > deadline) {
                    fail("timed out waiting for " + what);
                }
                Thread.sleep(20);
                shadowOf(getMainLooper()).idle();
            }
        } catch (Exception e) {
            throw new AssertionError(what, e);
        }
    }

    /** A tap as the user makes it: ButterKnife ignores a second tap until the main looper ran. */
    protected static void click(android.view.View view) {
        shadowOf(getMainLooper()).idle();
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** The server's user with this phone, or null. */
    protected Store.User user(String telephone) {
        for (Store.User u : store.users.values()) {
            if (u.telephone.equals(telephone)) {
                return u;
            }
        }
        return null;
    }

    /** A new server session (token) for the seeded user with this phone, as a login gives one. */
    protected String tokenFor(String telephone) {
        Store.User u = user(telephone);
        if (u == null) {
            throw new IllegalArgumentException("no seeded user " + telephone);
        }
        String token = UUID.randomUUID().toString();
        store.tokens.put(token, u.id);
        return token;
    }

    /** A signed-in session as the login screen stores it, for the seeded user with this phone. */
    protected Store.User loginAs(String telephone) {
        String token = tokenFor(telephone);
        Store.User u = user(telephone);
        Constant.setData("token", token);
        Constant.setData("member_id", u.id);
        Constant.setData("telephone", u.telephone);
        Constant.setData("realname", u.realname);
        Constant.setData("username", u.username);
        Constant.setData("avatar", u.avatar);
        Constant.setData("idcard", u.idcard);
        return u;
    }

    /** The box an order took. */
    protected Store.Box box(Store.Order o) {
        for (Store.Box b : store.devices.get(o.deviceId).boxes) {
            if (b.no.equals(o.boxNo)) {
                return b;
            }
        }
        throw new AssertionError("no box " + o.boxNo);
    }

    // ---- screen helpers ----------------------------------------------------------------------

    protected static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The Intent of the screen the app started last, checked to open cls. */
    protected static Intent started(Activity from, Class<?> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started, expected " + cls.getSimpleName(), intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The screen the app started, built from the started Intent. */
    protected static <T extends Activity> T next(Activity from, Class<T> cls) {
        return Robolectric.buildActivity(cls, started(from, cls)).setup().get();
    }

    /** The TextView under root that shows exactly this text, or null. */
    protected static TextView textIn(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = textIn(((ViewGroup) root).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** The first view of this type under root (depth first), or null. */
    @SuppressWarnings("unchecked")
    protected static <T extends View> T findFirst(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return (T) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T t = findFirst(((ViewGroup) root).getChildAt(i), type);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** The texts the list's rows show under textId, top to bottom. */
    protected static List<String> shown(RecyclerView list, int textId) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(textId);
            if (t != null) {
                out.add(t.getText().toString());
            }
        }
        return out;
    }

    /** Item rows of an LRecyclerView list (its refresh header and load-more footer apart). */
    protected static int rows(RecyclerView list) {
        return list.getAdapter().getItemCount() - 2;
    }

    /** A screen's own field (its adapter, popup or state). */
    @SuppressWarnings("unchecked")
    protected static <T> T field(Object owner, String name) {
        try {
            Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
