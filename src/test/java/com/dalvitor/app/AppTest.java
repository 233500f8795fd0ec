/*
 * Robolectric tests that drive the app from its main screen, with a MockWebServer answering the
 * course API. They check the course list request and rows, paging between tabs, refresh and load
 * more, navigation to the detail, search, web and register screens, and the login rules. Before
 * each test, two identical course pages are queued, a new main screen is built, and the test waits
 * for the first row. Screens opened from another screen are rebuilt from the intent Robolectric
 * recorded, so navigation is checked without a real back stack.
 */
package com.dalvitor.app;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.*;
import android.webkit.WebView;
import android.widget.*;

import com.dalvitor.app.activity.*;
import com.dalvitor.app.fragment.CourseFragment_03;
import com.dalvitor.app.lly.*;
import com.dalvitor.app.net.Constant;
import com.dalvitor.common.base.BaseWebActivity;
import com.dalvitor.common.util.LiveDataBus;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.lang.reflect.Field;
import java.time.Duration;

import okhttp3.mockwebserver.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Replies go out in the order they were queued, one per request.
     */
    private final MockWebServer server = new MockWebServer();
    private MainActivity main;
    private ViewGroup list;

    @Before
    public void startApp() throws Exception {
        // Course 8 has no name, so the rows must cope with a missing field. This page is queued
        // twice because tabLoadsItsRange sends tab 1's request and uses the second copy for it.
        MockResponse page = new MockResponse().setBody("{\"courseList\":[{\"courseid\":7,\"coursename\":\"Java\"},{\"courseid\":8}]}");
        server.enqueue(page);
        server.enqueue(page);
        // Set before the activity is built, so its first request already reaches the mock server.
        Constant.PS_URL = server.url("/").toString();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = main.findViewById(R.id.mRecyclerView_right);
        // A row's page text ends with its index out of 1051. Tab 0 starts at offset 0, so its
        // first row is 1; tab 1 starts at offset 100, so its first row is 101.
        awaitFirstRow("第（1/1051）集");
    }

    private void awaitFirstRow(String page) throws InterruptedException {
        // Polls up to 500 times at 20 ms, about 10 s, idling the main looper each round. The
        // assert fails the test on timeout.
        for (int i = 0; !(list.getChildCount() > 0 && text(list.getChildAt(0).findViewById(R.id.tv_page)).endsWith(page)); i++) {
            assertTrue(i < 500);
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private static <T extends Activity> T open(Activity from, Class<T> type) {
        // Robolectric removes the intent it returns, so each call yields the next started screen.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The intent is passed in so the new screen reads the same extras.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void enter(Activity screen, String phone, String password, int button) {
        ((TextView) screen.findViewById(R.id.edtPhone)).setText(phone);
        ((TextView) screen.findViewById(R.id.edtPassword)).setText(password);
        screen.findViewById(button).performClick();
        // Moves the looper clock on by 1.5 s, so anything the click scheduled within that time has
        // run.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1500));
    }

    private ScrollLoginActivity loginScreen() {
        ScrollLoginActivity screen = open(main, ScrollLoginActivity.class);
        ((CheckBox) screen.findViewById(R.id.isCheckBox)).setChecked(true);
        return screen;
    }

    @Test
    public void firstTabLoadsAtOnce() throws Exception {
        // Tab 0 asks for offset 0, count 100. The keys must appear in exactly this order, with
        // every value as a string.
        assertEquals("{\"type\":\"ALL\",\"classify\":\"SALON\",\"start\":\"0\",\"count\":\"100\",\"cid\":\"005\"}",
                server.takeRequest().getBody().readUtf8());
        // Rows follow the response order, so row 0 is course 7, Java.
        assertEquals("Java", text(list.getChildAt(0).findViewById(R.id.tv_title)));
    }

    @Test
    public void tabLoadsItsRange() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"courseList\":[]}"));
        server.enqueue(new MockResponse().setResponseCode(500));
        // Answers: tab 1's page, tab 2's late one, an error for tab 1.
        for (int tab : new int[] {1, 2, 1}) {
            // Each round first takes the previous request, so the requests come in the order
            // start, tab 1, tab 2, tab 1. They are answered by page, page, empty list and error.
            server.takeRequest();
            ((TabLayout) main.findViewById(R.id.tablayout)).getTabAt(tab).select();
        }
        // Gives the late empty answer and the error time to arrive before the list is checked.
        Thread.sleep(500);
        // Tab 1 must still show its own rows starting at 101, so neither the late answer for tab 2
        // nor the error replaced them.
        awaitFirstRow("第（101/1051）集");
        // The fourth request, from tab 1 selected again, asks from offset 100.
        assertTrue(server.takeRequest().getBody().readUtf8().contains("\"start\":\"100\""));
    }

    @Test
    public void rowOpensCourseDetails() {
        // Row 1 is course 8, the course with no name, so the detail screen must show id 8.
        list.getChildAt(1).performClick();
        assertEquals("课程 8", text(open(main, PsVideoDetailsActivity2.class).findViewById(R.id.tv_text)));
    }

    @Test
    public void searchBarOpensSearch() {
        main.findViewById(R.id.ll_sousuo).performClick();
        open(main, SearchActivity.class);
    }

    @Test
    public void startActShowsJson() {
        ((CourseFragment_03) main.getSupportFragmentManager().findFragmentById(R.id.fragment)).startAct("{}");
        assertEquals("{}", text(open(main, ResourceDetailActivity.class).findViewById(R.id.tv_text)));
    }

    @Test
    public void loadMoreClosesAtOnceAndRefreshAfter500ms() throws Exception {
        SmartRefreshLayout refresh = main.findViewById(R.id.mRefreshLayout);
        // A 50 px downward scroll that the list did not consume starts load more, and the false
        // below requires load more to finish before this call returns.
        refresh.onNestedScroll(list, 0, 0, 0, 50);
        assertFalse(refresh.isRefreshing());
        // SwipeRefreshLayout calls it after an animation Robolectric skips.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        // Still refreshing right after the callback, because the app ends the refresh only after a
        // delay.
        assertTrue(refresh.isRefreshing());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        // Moving the looper on by 500 ms runs that delayed finish.
        assertFalse(refresh.isRefreshing());
    }

    @Test
    public void loginRefusesEachWrongInput() {
        ScrollLoginActivity screen = open(main, ScrollLoginActivity.class);
        // Each row holds a phone, a password and the expected toast prefix. The rows check, in
        // order: box unticked, ten-digit phone, empty password, unknown number and wrong password
        // for a known one.
        String[][] cases = {{"13012345678", "1", "请同意《"}, {"1301234567", "1", "请输入正确的手机号！"},
                {"13012345678", "", "密码不可以为空！"}, {"13900000000", "1", "该手机号未注册！"}, {"13012345678", "1", "密码错误，请重试！"}};
        for (String[] c : cases) {
            enter(screen, c[0], c[1], R.id.btnLogin);
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith(c[2]));
            ((CheckBox) screen.findViewById(R.id.isCheckBox)).setChecked(true);
        }
    }

    @Test
    public void vipLogsInAndNextStartSkipsLogin() {
        // Sets the channel to false first, so the true checked below must come from this login.
        LiveDataBus.Companion.get().with("login_success", Boolean.class).setValue(false);
        ScrollLoginActivity screen = loginScreen();
        enter(screen, "13012345678", "123456", R.id.btnLogin);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(LiveDataBus.Companion.get().with("login_success", Boolean.class).getValue());
        // The first dialog shown must be closed again once login completes.
        assertFalse(ShadowDialog.getShownDialogs().get(0).isShowing());
        assertTrue(screen.isFinishing());
        // A new main screen starts nothing, which means login stored the user-info preference that
        // MainActivity checks.
        assertNull(shadowOf(Robolectric.buildActivity(MainActivity.class).setup().get()).getNextStartedActivity());
    }

    @Test
    public void registeredUserLogsIn() {
        ScrollLoginActivity screen = loginScreen();
        screen.findViewById(R.id.tvRegister).performClick();
        RegisterActivity register = open(screen, RegisterActivity.class);
        enter(register, "13012345678", "abc", R.id.btnRegister);
        // 13012345678 already exists, so registration is refused.
        assertEquals("该手机号已注册！", ShadowToast.getTextOfLatestToast());
        // The new number is stored, posted on register_success, and the register screen closes.
        enter(register, "13900000000", "abc", R.id.btnRegister);
        // Logs in with whatever phone the login field now holds. Success with abc shows the field
        // was filled with 13900000000.
        enter(screen, text(screen.findViewById(R.id.edtPhone)), "abc", R.id.btnLogin);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void policyLinkShowsAgreement() {
        ScrollLoginActivity screen = loginScreen();
        screen.findViewById(R.id.tvPolicy1).performClick();
        WebView web = open(screen, BaseWebActivity.class).findViewById(R.id.webView);
        // The first policy link passes a local asset page to BaseWebActivity through its url
        // extra.
        assertEquals("file:///android_asset/user_agreement.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void entranceShowsMain() {
        ScrollLoginActivity screen = loginScreen();
        screen.findViewById(R.id.tvEntrance).performClick();
        open(screen, MainActivity.class);
        // The entrance link opens the main screen and closes the login screen.
        assertTrue(screen.isFinishing());
    }
}
