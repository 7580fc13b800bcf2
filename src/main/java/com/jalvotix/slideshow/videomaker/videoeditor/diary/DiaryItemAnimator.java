package com.jalvotix.slideshow.videomaker.videoeditor.diary;

import androidx.recyclerview.widget.DefaultItemAnimator;

/** The diary grid's item animator: the default add/remove/move/change animations. */
public class DiaryItemAnimator extends DefaultItemAnimator {
}
