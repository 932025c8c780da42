package com.luck.picture.lib;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for PictureSelector's picker screen: lists the images the device holds (MediaStore) with
 * checkboxes and an OK button, and returns up to maxSelectNum of them as LocalMedia (compressed
 * JPEG copies in the cache folder when compress(true) was set) in the result Intent.
 */
public class PictureSelectorActivity extends Activity {
    static final String EXTRA_THEME = "picture_theme";
    static final String EXTRA_MAX = "picture_max";
    static final String EXTRA_MIN = "picture_min";
    static final String EXTRA_SINGLE = "picture_single";
    static final String EXTRA_GIF = "picture_gif";
    static final String EXTRA_COMPRESS = "picture_compress";
    static final String EXTRA_MIN_COMPRESS_KB = "picture_min_compress_kb";
    static final String EXTRA_SELECTED = "picture_selected";
    static final String EXTRA_RESULT = "picture_result";

    private final List<String> paths = new ArrayList<>();
    private final List<String> mimeTypes = new ArrayList<>();
    private ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent.getIntExtra(EXTRA_THEME, 0) != 0) {
            setTheme(intent.getIntExtra(EXTRA_THEME, 0));
        }
        super.onCreate(savedInstanceState);
        final int max = intent.getBooleanExtra(EXTRA_SINGLE, false) ? 1 : intent.getIntExtra(EXTRA_MAX, 9);
        final int min = intent.getIntExtra(EXTRA_MIN, 0);
        boolean showGif = intent.getBooleanExtra(EXTRA_GIF, true);

        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.MIME_TYPE},
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String mime = cursor.getString(1);
                if (showGif || !"image/gif".equals(mime)) {
                    paths.add(cursor.getString(0));
                    mimeTypes.add(mime);
                }
            }
            cursor.close();
        }

        list = new ListView(this);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, paths));
        ArrayList<String> selected = intent.getStringArrayListExtra(EXTRA_SELECTED);
        for (int i = 0; i < paths.size(); i++) {
            list.setItemChecked(i, selected != null && selected.contains(paths.get(i)));
        }
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (list.getCheckedItemCount() > max) {
                list.setItemChecked(position, false);
            }
        });

        Button ok = new Button(this);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> {
            if (list.getCheckedItemCount() >= min) {
                returnChosen();
            }
        });

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        layout.addView(ok);
        setContentView(layout);
    }

    private void returnChosen() {
        boolean compress = getIntent().getBooleanExtra(EXTRA_COMPRESS, false);
        long minCompressBytes = getIntent().getIntExtra(EXTRA_MIN_COMPRESS_KB, 100) * 1024L;
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        for (int i = 0; i < paths.size(); i++) {
            if (list.isItemChecked(i)) {
                LocalMedia media = new LocalMedia(paths.get(i), 0, PictureMimeType.ofImage(), mimeTypes.get(i));
                if (compress) {
                    media.setCompressPath(compress(paths.get(i), minCompressBytes));
                }
                chosen.add(media);
            }
        }
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_RESULT, chosen));
        finish();
    }

    /** Path of a JPEG copy at quality 80; the original's path when it is small or not decodable. */
    private String compress(String path, long minCompressBytes) {
        Bitmap bitmap = new File(path).length() < minCompressBytes ? null : BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return path;
        }
        File out = new File(PictureFileUtils.getCacheDir(this), System.currentTimeMillis() + "_" + new File(path).getName() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // This is a plain JPEG re-encode at quality 80 and full size, whereas PictureSelector
            // compresses with the Luban library, which also scales the image down.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
            return out.getPath();
        } catch (IOException e) {
            return path;
        }
    }
}
