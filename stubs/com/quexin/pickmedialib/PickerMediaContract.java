/*
 * Replacement for the media picker library (not served): asks Android's own picker for pictures
 * or other media, and gives back the paths of those picked.
 */
package com.quexin.pickmedialib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens Android's content picker, images only if asked; parseResult keeps at most the count
 * createIntent stored, so createIntent must run first, and gives file uris as paths.
 */
public class PickerMediaContract extends ActivityResultContract<k, PickerMediaResult> {
    private int count = 1;

    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, k options) {
        count = options.count;
        return new Intent(Intent.ACTION_GET_CONTENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType(options.picturesOnly ? "image/*" : "*/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, count > 1);
    }

    @Override
    public PickerMediaResult parseResult(int resultCode, Intent intent) {
        List<Uri> uris = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && intent != null) {
            ClipData clipData = intent.getClipData();
            if (clipData != null) {
                for (int index = 0; index < clipData.getItemCount(); index++) {
                    uris.add(clipData.getItemAt(index).getUri());
                }
            } else if (intent.getData() != null) {
                uris.add(intent.getData());
            }
        }
        List<i> picked = new ArrayList<>();
        for (Uri uri : uris.subList(0, Math.min(count, uris.size()))) {
            picked.add(new i("file".equals(uri.getScheme()) ? uri.getPath() : uri.toString()));
        }
        return new PickerMediaResult(picked);
    }
}
