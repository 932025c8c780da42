/*
 * Logs in a new user and checks HomeMsgActivity against the server. The list shows the user's two
 * messages; deleting the first leaves the second as the same row object, and the server then lists
 * one. The second row is clicked before the delete finishes, and the intent it starts must still
 * carry that message's id, which MsgDetailActivity uses to show the matching title. row lays the
 * list out so its view holders exist before any click.
 */
package com.seldetia.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seldetia.app.AppTestCase;
import com.seldetia.app.R;
import com.seldetia.app.mvp.model.entity.HomeMsgBean;
import com.seldetia.app.mvp.ui.activity.HomeMsgActivity;
import com.seldetia.app.mvp.ui.activity.MsgDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Messages of a logged-in user: HomeMsgActivity lists them, deletes one and opens one in MsgDetailActivity. */
public class MessagesTest extends AppTestCase {
    @Test
    public void listDeleteOneAndOpenOne() {
        String uid = logInNewUser();

        HomeMsgActivity a = Robolectric.buildActivity(HomeMsgActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv);
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        assertEquals(2, adapter.getData().size());

        // Kept by reference, so the assertSame below shows the adapter removed the other row
        // rather than replacing this one.
        HomeMsgBean.MessageBean left = (HomeMsgBean.MessageBean) adapter.getData().get(1);
        // the other row is opened before the delete's answer arrives
        row(rv, 0).findViewById(R.id.bt_del).performClick();
        row(rv, 1).findViewById(R.id.ll_layout).performClick();
        waitUntil(() -> adapter.getData().size() == 1);
        assertSame(left, adapter.getData().get(0));
        // Confirms the delete reached the server, not just the adapter.
        assertEquals(1, call("message/message_list", "uid", uid, "page", "1").getAsJsonArray("message").size());

        Intent next = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MsgDetailActivity.class.getName(), next.getComponent().getClassName());
        // The click happened while the list still held two rows, so position 1 must map to the
        // kept message.
        assertEquals(left.getMessage_id(), next.getStringExtra("msg_id"));

        MsgDetailActivity detail = Robolectric.buildActivity(MsgDetailActivity.class, next).setup().get();
        TextView title = detail.findViewById(R.id.tv_msg_title);
        waitUntil(() -> title.getText().length() > 0);
        assertEquals(left.getTitle(), title.getText().toString());
    }

    private static View row(RecyclerView rv, int position) {
        // Without a measure and layout pass the RecyclerView binds no rows; laying out again on
        // each call picks up the current data.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, which
        // would throw here.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }
}
