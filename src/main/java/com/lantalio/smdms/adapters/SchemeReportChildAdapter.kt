/*
 * Lists the slabs of one scheme, one row per entry of sukList, showing slab number, from and to
 * range, payout value, unit, for-every quantity and description. SchemeReportAdapter makes a new
 * instance for each scheme row it binds, using that scheme's slab list from the database, and sets
 * it on the row's nested RecyclerView.
 */
package com.lantalio.smdms.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.lantalio.smdms.R
import com.lantalio.smdms.models.SchemeModel

/**
 * The list is kept as given, so the row count and contents follow whatever sukList holds when the
 * list is laid out.
 */
class SchemeReportChildAdapter(context: Activity, var sukList: List<SchemeModel>) :
    RecyclerView.Adapter<SchemeReportChildAdapter.ViewHolder>() {
    var context: Activity = context
    override fun onBindViewHolder(childViewHolder: ViewHolder, position: Int) {
        childViewHolder.slabNo.text = sukList[position].slabNo
        // slabNo, uom and schemeDescription are set directly, while the range, payout and forEvery
        // values are turned into text with toString().
        childViewHolder.slabFrom.text = sukList[position].slabFrom.toString()
        childViewHolder.slabTo.text = sukList[position].slabTo.toString()
        childViewHolder.payout.text = sukList[position].payoutValue.toString()
        childViewHolder.uomCode.text = sukList[position].uom
        childViewHolder.forEvery.text = sukList[position].forEvery.toString()
        childViewHolder.schemeDescription.text = sukList[position].schemeDescription
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated with the parent so the layout params apply, but left unattached, since
        // RecyclerView adds the view itself.
        val v = LayoutInflater.from(parent.context).inflate(R.layout.sch_detail_layout, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return sukList.size
    }

    inner class ViewHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {
        /**
         * Each view is found once per holder and reused by every later bind of that holder.
         */
        val slabNo: TextView = convertView.findViewById(R.id.slab_no)
        val slabFrom: TextView = convertView.findViewById(R.id.slab_from)
        val slabTo: TextView = convertView.findViewById(R.id.slab_to)
        val payout: TextView = convertView.findViewById(R.id.payout)
        val uomCode: TextView = convertView.findViewById(R.id.uom_code)
        val forEvery: TextView = convertView.findViewById(R.id.for_every)
        val rootLayout: ConstraintLayout = convertView.findViewById(R.id.child_root_layout)
        val schemeDescription: TextView = convertView.findViewById(R.id.scheme_description)

    }
}
