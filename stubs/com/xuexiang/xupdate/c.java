package com.xuexiang.xupdate;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdateParser;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for XUpdate's entry point (scrambled name kept: no project file names the real one).
 * a(ctx) starts a check; on the builder a(url) sets the version URL, a(parser) the IUpdateParser,
 * and b() fetches the URL (plain GET), hands the body to the parser and, when it reports an update,
 * offers it in a dialog whose OK opens the download URL. d(boolean) and b(boolean) are options the
 * callers do not explain; they are accepted and change nothing.
 */
public class c {
    public static Builder a(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private String url;
        private IUpdateParser parser;

        Builder(Context context) {
            this.context = context;
        }

        public Builder a(String url) {
            this.url = url;
            return this;
        }

        public Builder a(IUpdateParser parser) {
            this.parser = parser;
            return this;
        }

        public Builder d(boolean option) {
            return this;
        }

        public Builder b(boolean option) {
            return this;
        }

        public void b() {
            final Handler main = new Handler(Looper.getMainLooper());
            new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("XUpdate", "version check failed", e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    final String body = response.body().string();
                    main.post(() -> offer(body));
                }
            });
        }

        private void offer(String body) {
            UpdateEntity entity;
            try {
                entity = parser.parseJson(body);
            } catch (Exception e) {
                Log.e("XUpdate", "version reply not understood", e);
                return;
            }
            if (!entity.hasUpdate()) {
                return;
            }
            // OK only hands the download URL to an ACTION_VIEW intent, whereas XUpdate itself
            // downloads the APK inside the app and starts its install.
            final Uri download = Uri.parse(entity.getDownloadUrl());
            new AlertDialog.Builder(context)
                    .setTitle(entity.getVersionName())
                    .setMessage(entity.getUpdateContent())
                    .setPositiveButton(android.R.string.ok,
                            (dialog, which) -> context.startActivity(new Intent(Intent.ACTION_VIEW, download)))
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        }
    }
}
