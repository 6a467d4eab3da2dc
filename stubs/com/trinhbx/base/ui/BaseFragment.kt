// Stand-in for com.trinhbx.base's BaseFragment (library not served): the library's Hilt entry-point fragment.
package com.trinhbx.base.ui

import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The Hilt entry point every fragment of the library builds on (Hilt takes no type parameters on
 * an entry point, so the generic bases extend this one): its fragments get the fragment component
 * and the Hilt view-model factory through [Hilt_BaseFragment].
 */
@AndroidEntryPoint(Fragment::class)
abstract class BaseFragment : Hilt_BaseFragment()
