/*
 * Supplies the image tool screen with a fixed catalogue of sixteen shapes through an observable
 * state holder. A caller invokes getListShape, which runs on an IO coroutine tied to the view
 * model's lifetime and publishes a loading state followed by the list in shapeLiveData, so
 * observers read the result from there rather than from a return value.
 */
package com.norribex.emoijstich.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.norribex.emoijstich.R
import com.norribex.emoijstich.data.api.ApiHelper
import com.norribex.emoijstich.data.model.Shape
import com.trinhbx.base.model.MutableStateLiveData
import com.trinhbx.base.ui.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class ImageToolViewModel @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val apiHelper: ApiHelper
): BaseViewModel() {

    /**
     * Written only by getListShape in this class, so observers get no shapes from it until that
     * method runs.
     */
    val shapeLiveData = MutableStateLiveData<List<Shape>>()

    fun getListShape() {
        viewModelScope.launch(Dispatchers.IO) {
            // Loading is posted first so observers can show progress before the list arrives.
            shapeLiveData.postLoading()
            // Each Shape pairs a drawable, a path drawable and a string name, and entries are
            // built in order 1 to 16, so list index i holds shape_(i+1).
            shapeLiveData.postSuccess(
                arrayListOf(
                    Shape(R.drawable.ic_shape_1, R.drawable.ic_shape_path_1, "shape_1"),
                    Shape(R.drawable.ic_shape_2, R.drawable.ic_shape_path_2, "shape_2"),
                    Shape(R.drawable.ic_shape_3, R.drawable.ic_shape_path_3, "shape_3"),
                    Shape(R.drawable.ic_shape_4, R.drawable.ic_shape_path_4, "shape_4"),
                    Shape(R.drawable.ic_shape_5, R.drawable.ic_shape_path_5, "shape_5"),
                    Shape(R.drawable.ic_shape_6, R.drawable.ic_shape_path_6, "shape_6"),
                    Shape(R.drawable.ic_shape_7, R.drawable.ic_shape_path_7, "shape_7"),
                    Shape(R.drawable.ic_shape_8, R.drawable.ic_shape_path_8, "shape_8"),
                    Shape(R.drawable.ic_shape_9, R.drawable.ic_shape_path_9, "shape_9"),
                    Shape(R.drawable.ic_shape_10, R.drawable.ic_shape_path_10, "shape_10"),
                    Shape(R.drawable.ic_shape_11, R.drawable.ic_shape_path_11, "shape_11"),
                    Shape(R.drawable.ic_shape_12, R.drawable.ic_shape_path_12, "shape_12"),
                    Shape(R.drawable.ic_shape_13, R.drawable.ic_shape_path_13, "shape_13"),
                    Shape(R.drawable.ic_shape_14, R.drawable.ic_shape_path_14, "shape_14"),
                    Shape(R.drawable.ic_shape_15, R.drawable.ic_shape_path_15, "shape_15"),
                    Shape(R.drawable.ic_shape_16, R.drawable.ic_shape_path_16, "shape_16")
                )
            )
        }
    }
}
