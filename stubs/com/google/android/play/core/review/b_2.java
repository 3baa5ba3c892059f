// Stand-in for Play Core's ReviewManager (shrunk name b_2): hands out a review flow and launches it in-process.
package com.google.android.play.core.review;

import android.app.Activity;
import android.util.Log;

import d.b.a.d.a.d.d;

public class b_2 {
    b_2() {
    }

    public d<ReviewInfo> b() {
        return new d<>(new ReviewInfo());
    }

    public d<Void> a(Activity activity, ReviewInfo reviewInfo) {
        Log.d("InAppReview", "review flow launched");
        return new d<>(null);
    }
}
