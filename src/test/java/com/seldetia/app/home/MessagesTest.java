package com.seldetia.app.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.seldetia.app.AppTestCase;
import com.seldetia.app.R;
import com.seldetia.app.app.session.UserPrefs;
import com.seldetia.app.mvp.model.entity.HomeMsgBean;
import com.seldetia.app.mvp.ui.activity.HomeMsgActivity;
import com.seldetia.app.mvp.ui.activity.MsgDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

/** Messages of a logged-in user: HomeMsgActivity lists them, deletes one and opens one in MsgDetailActivity. */
public class MessagesTest extends AppTestCase {
    private static final AtomicInteger nextPhone = new AtomicInteger(new Random().nextInt(5000000));


    @Test
    public void listDeleteOneAndOpenOne() {
        String phone = "1669" + String.format("%07d", nextPhone.getAndIncrement());
        call("user/code", "phone", phone, "type", "1");
        call("user/register", "phone", phone, "code", backend.smsCode(phone, "1"), "pwd", "123456");
        String uid = call("user/login", "phone", phone, "pwd", "123456").get("uid").getAsString();
        UserPrefs.getInstance(RuntimeEnvironment.getApplication()).setUid(uid);

        HomeMsgActivity a = Robolectric.buildActivity(HomeMsgActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv);
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        assertEquals(2, adapter.getData().size());

        row(rv, 0).findViewById(R.id.bt_del).performClick();
        waitUntil(() -> adapter.getData().size() == 1);
        HomeMsgBean.MessageBean left = (HomeMsgBean.MessageBean) adapter.getData().get(0);
        assertEquals(1, call("message/message_list", "uid", uid, "page", "1").getAsJsonArray("message").size());

        row(rv, 0).findViewById(R.id.ll_layout).performClick();
        waitUntil(() -> true);
        Intent next = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MsgDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(left.getMessage_id(), next.getStringExtra("msg_id"));

        MsgDetailActivity detail = Robolectric.buildActivity(MsgDetailActivity.class, next).setup().get();
        TextView title = detail.findViewById(R.id.tv_msg_title);
        waitUntil(() -> title.getText().length() > 0);
        assertEquals(left.getTitle(), title.getText().toString());
    }

    private static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static JsonObject call(String route, String... keysAndValues) {
        try {
            StringBuilder form = new StringBuilder();
            for (int i = 0; i < keysAndValues.length; i += 2) {
                if (form.length() > 0) form.append('&');
                form.append(keysAndValues[i]).append('=').append(URLEncoder.encode(keysAndValues[i + 1], "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + route).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
