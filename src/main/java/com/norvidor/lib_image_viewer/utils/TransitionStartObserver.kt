/*
 * Mirrors TransitionEndObserver. On destroy it unregisters itself, sets a_2.a to false, removes
 * the queued transition Runnable and ends transitions on the item view.
 */
package com.norvidor.lib_image_viewer.utils

import android.support.v4.media.a_2
import android.view.ViewGroup

import androidx.lifecycle.E_2
import androidx.lifecycle.o_2
import androidx.lifecycle.u_2
import androidx.lifecycle.v_2
import androidx.recyclerview.widget.M0_2

import transition.Transitions

class TransitionStartObserver(
    private val fragment: v_2,
    private val viewHolder: M0_2,
    private val transition: Runnable
) : u_2 {
    @E_2(o_2.ON_DESTROY)
    fun onDestroy() {
        fragment.lifecycle.b(this)
        // This is the only step that differs from TransitionEndObserver, which clears
        // SharedStatics.transitionEndActive instead.
        a_2.a = false
        viewHolder.itemView.removeCallbacks(transition)
        Transitions.endTransitions(viewHolder.itemView as ViewGroup)
    }
}
