package com.midevia;

import com.midevia.activity.fragment.FragmentFactory;
import com.midevia.server.StandInServer;
import com.midevia.server.Store;
import com.midevia.util.Constant;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.UUID;
import java.util.concurrent.Callable;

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

    /** A signed-in session as the login screen stores it, for the seeded user with this phone. */
    protected Store.User loginAs(String telephone) {
        for (Store.User u : store.users.values()) {
            if (u.telephone.equals(telephone)) {
                String token = UUID.randomUUID().toString();
                store.tokens.put(token, u.id);
                Constant.setData("token", token);
                Constant.setData("member_id", u.id);
                Constant.setData("telephone", u.telephone);
                Constant.setData("realname", u.realname);
                Constant.setData("username", u.username);
                Constant.setData("avatar", u.avatar);
                Constant.setData("idcard", u.idcard);
                return u;
            }
        }
        throw new IllegalArgumentException("no seeded user " + telephone);
    }
}
