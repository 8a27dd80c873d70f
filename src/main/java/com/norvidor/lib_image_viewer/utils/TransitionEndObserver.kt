/*
 * Registered on a fragment's lifecycle, onDestroy unregisters itself through b, clears
 * SharedStatics.transitionEndActive, cancels the pending transition Runnable and ends transitions
 * on the holder's item view.
 */
package com.norvidor.lib_image_viewer.utils

import android.view.ViewGroup

import androidx.fragment.app.x_2
import androidx.lifecycle.E_2
import androidx.lifecycle.o_2
import androidx.lifecycle.u_2
import androidx.recyclerview.widget.M0_2

import shared.SharedStatics

import transition.Transitions

class TransitionEndObserver(
    private val fragment: x_2,
    private val viewHolder: M0_2,
    private val transition: Runnable
) : u_2 {

    @E_2(o_2.ON_DESTROY)
    fun onDestroy() {
        fragment.lifecycle.b(this)
        SharedStatics.transitionEndActive = false
        viewHolder.itemView.removeCallbacks(transition)
        // The item view must be a ViewGroup, or this cast throws ClassCastException.
        Transitions.endTransitions(viewHolder.itemView as ViewGroup)
    }
}
