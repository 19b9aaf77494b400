package com.zerobranch.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** Stands in for the swipe row of com.zerobranch:android-swipe-layout (JitPack only): a plain frame, its buttons always shown. */
class SwipeLayout(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
