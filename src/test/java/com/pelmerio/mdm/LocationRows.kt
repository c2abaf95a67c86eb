package com.pelmerio.mdm

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelmerio.mdm.jnet.R

/** Lays a location list (LocationAdapter's rows) out and returns the row of the named region. */
fun locationRow(list: RecyclerView, region: String): View {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 5000)
    return (0 until list.childCount).map { list.getChildAt(it) }
        .first { it.findViewById<TextView>(R.id.tv_country_name).text == region }
}
