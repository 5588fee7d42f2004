/*
 * Tests the messages screen: the logged-in user's messages page, and the notices page, chosen with
 * the intent extra "type" = 1. Notices load in pages of 15 plus a load-more row, and scrolling to
 * the end asks for the next page. A row tap opens the web screen with a title and the row's link
 * from the backend tables. The tests also cover recreating the screen, asking again for a page
 * that failed, ordering a freshly added notice first, and the backend's refusal when nobody is
 * logged in.
 */
package com.valrizo.rymall.account;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.valrizo.rymall.ui.main.activity.WebActivity;
import com.valrizo.rymall.ui.personal.activity.MessageActivity;
import com.valrizo.rymall.ui.personal.fragment.MessageFragment;
import com.valrizo.rymall.ui.personal.fragment.NoticeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.LinkedHashMap;
import java.util.Map;

/** The messages screen, my messages and the paged notices. */
public class MessageTest extends AccountTestBase {

    @Test
    public void showsMyMessagesAndARowOpensItsPage() throws Exception {
        logIn();
        MessageActivity messages = start(MessageActivity.class, null);
        waitForRequests();
        RecyclerView list = listOf(messages, MessageFragment.class);
        assertEquals(2, list.getAdapter().getItemCount());
        clickRow(list, 0);
        Intent web = nextStarted(messages);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("消息", web.getStringExtra("title"));
        // The link passed on must be the link column of message row id 1 in the backend.
        assertEquals(backend.db.find("messages", "id", "1").get("link"), web.getStringExtra("link"));
    }

    @Test
    public void myMessagesStayListedWhenTheScreenIsRecreated() throws Exception {
        logIn();
        // Built with Robolectric directly rather than with start, so that the controller is at
        // hand for recreate below.
        ActivityController<MessageActivity> controller = Robolectric.buildActivity(MessageActivity.class).setup();
        waitForRequests();
        // Recreating the screen rebuilds the activity and its fragments; the list must still hold
        // both messages afterwards.
        controller.recreate();
        waitForRequests();
        assertEquals(2, listOf(controller.get(), MessageFragment.class).getAdapter().getItemCount());
    }

    @Test
    public void noticeTabPagesAndARowOpensItsPage() throws Exception {
        // Extra "type" = 1 opens the notices tab; no login is done, so the notices are expected to
        // load without a session.
        MessageActivity messages = start(MessageActivity.class, new Intent().putExtra("type", 1));
        waitForRequests();
        RecyclerView list = listOf(messages, NoticeFragment.class);
        waitFor(() -> list.getAdapter().getItemCount() >= 15);
        // The first page is 15 notices plus the trailing load-more row, so 16 rows.
        assertEquals(16, list.getAdapter().getItemCount()); // 15 notices and the load-more row
        scrollToEnd(list);
        // Scrolling to the end asks for the next page, which brings the list to 18 rows; row 16 is
        // then expected to be notice id 17.
        waitFor(() -> list.getAdapter().getItemCount() == 18);
        clickRow(list, 16);
        Intent web = nextStarted(messages);
        assertEquals("最新通知", web.getStringExtra("title"));
        assertEquals(backend.db.find("news", "id", "17").get("link_url"), web.getStringExtra("link"));
    }

    @Test
    public void aLaterPageOfNoticesThatFailedIsAskedForAgain() throws Exception {
        MessageActivity messages = start(MessageActivity.class, new Intent().putExtra("type", 1));
        waitForRequests();
        RecyclerView list = listOf(messages, NoticeFragment.class);
        waitFor(() -> list.getAdapter().getItemCount() == 16);
        // Stopping the backend before the scroll makes the second-page request fail and show the
        // network toast.
        backend.stop();
        scrollToEnd(list);
        waitForToast("网络请求失败");
        // After a restart, a second scroll must ask for the failed page again. The final count is
        // every notice with pid "7" plus the load-more row, so the pid-7 rows are the notice list.
        restartBackend();
        scrollToEnd(list);
        assertEquals(backend.db.all("news", "pid", "7").size() + 1, list.getAdapter().getItemCount());
    }

    @Test
    public void aNewNoticeIsListedFirst() throws Exception {
        Map<String, Object> notice = new LinkedHashMap<>();
        notice.put("pid", "7");
        notice.put("title", "新通知");
        notice.put("link_url", "http://api.shop.example/index.php?m=jason&c=Shop&a=news_detail&id=19");
        // add_time is the current time in seconds, newer than the other notices, so the new notice
        // is expected to head the list.
        notice.put("add_time", String.valueOf(System.currentTimeMillis() / 1000));
        backend.db.insert("news", notice);
        MessageActivity messages = start(MessageActivity.class, new Intent().putExtra("type", 1));
        waitForRequests();
        clickRow(listOf(messages, NoticeFragment.class), 0);
        assertEquals(notice.get("link_url"), nextStarted(messages).getStringExtra("link"));
    }

    @Test
    public void withoutLogInTheBackendMessageIsShown() throws Exception {
        // Without logIn, the backend refuses the request, and the toast shows the backend's own
        // text.
        start(MessageActivity.class, null);
        waitForToast("请先登录");
    }
}
