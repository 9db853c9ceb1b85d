/*
 * Shows one row per scheme with its code, description, dates, payout type, base, claimable flag
 * and a green or red status strip. Each row also holds a nested list of that scheme's slabs, and
 * tapping the row shows or hides it. Each time a row is bound, the slabs for that scheme are read
 * from SFADatabase and passed to SchemeReportChildAdapter in the row's inner RecyclerView. The
 * expanded state lives in a set of positions shared by all rows, not in the views. Tapping the
 * product area of a row opens ProductSchFocusMustSellMasterActivity for that scheme's code.
 */
package com.lantalio.smdms.adapters

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lantalio.smdms.R
import com.lantalio.smdms.db.SFADatabase
import com.lantalio.smdms.main.ProductSchFocusMustSellMasterActivity
import com.lantalio.smdms.main.SchemeDetailsReportActivity
import com.lantalio.smdms.models.SchemeModel
import com.lantalio.smdms.util.DateUtil
import com.lantalio.smdms.util.ThemeUtil

class SchemeReportAdapter(schemeDetailsReportActivity: SchemeDetailsReportActivity, parentList: List<SchemeModel>):
    RecyclerView.Adapter<SchemeReportAdapter.SchemeReportAdapterViewHolder>() {
    /**
     * The report activity serves as the context for theme colours, starting activities and the
     * child layout managers.
     */
    var context: Activity = schemeDetailsReportActivity
    var parentlist: List<SchemeModel> = parentList
    /**
     * A single flag kept on the adapter, not per row. It holds whatever value the last tap on any
     * row left behind; the expanded state of each row is kept in expandedPositions.
     */
    var itemClick: Boolean = false
    /**
     * Holds the adapter positions whose slab panels are open; a position appears at most once, and
     * an empty set means every row is collapsed.
     */
    private val expandedPositions = HashSet<Int>()
    /**
     * Fetched once when the adapter is built and reused on every bind for slab lookups.
     */
    private val db: SFADatabase = SFADatabase.getInstance(schemeDetailsReportActivity)
    override fun onBindViewHolder(holder: SchemeReportAdapterViewHolder, groupPosition: Int) {
        holder.schemeCode.text = parentlist[groupPosition].schemeCode
        holder.description.text = parentlist[groupPosition].schemeDescription.toString()
        holder.schemeTo.text = parentlist[groupPosition].schemeToDt.toString()
        holder.payout.text = parentlist[groupPosition].payoutType.toString()
        holder.schemeBase.text = parentlist[groupPosition].schemeBase.toString()
        // The match ignores case, so "y" or "Y" shows Yes; any other value shows No.
        if ("Y".equals(parentlist[groupPosition].claimable, ignoreCase = true)){
            holder.claimable.text = "Yes"
        }else{
            holder.claimable.text = "No"
        }
        // isActive follows the same rule: the strip is green only for "Y" in either case, and red
        // otherwise.
        if ("Y".equals(parentlist[groupPosition].isActive, ignoreCase = true)){
            holder.activeInactive.setBackgroundColor(ThemeUtil.getColorActiveGreen(context))
        }else{
            holder.activeInactive.setBackgroundColor(ThemeUtil.getColorRed(context))
        }
        // The from and to dates become Long timestamps before DateUtil formats them as text.
        holder.schemeFrom.text = DateUtil.convertTimestampToStringDate(parentlist[groupPosition].schemeFromDt.toLong())
        holder.schemeTo.text = DateUtil.convertTimestampToStringDate(parentlist[groupPosition].schemeToDt.toLong())
        // Each bind sets a new listener on the product area, replacing the old one, so the extras
        // carry the scheme code of the position just bound.
        holder.shcemeProduct.setOnClickListener(){
            val intent = Intent(context, ProductSchFocusMustSellMasterActivity::class.java)
            intent.putExtra("ScreenName","Scheme Product Report")
            intent.putExtra("schemeCode",parentlist[groupPosition].schemeCode)
            context.startActivity(intent)
            context.overridePendingTransition(R.anim.slide_up, R.anim.stay)
        }
        // Visibility is set again from the set on every bind, so a recycled view shows the state
        // of its new position and not that of the row it held before.
        val expanded = expandedPositions.contains(groupPosition)
        holder.scrollView.visibility = if (expanded) View.VISIBLE else View.GONE
        holder.reclerviewChild.visibility = if (expanded) View.VISIBLE else View.GONE
        // Toggles the slab details of the tapped scheme
        holder.itemView.setOnClickListener(){
            // For example, tapping position 3 while it is closed adds 3 and shows both panels; a
            // second tap removes 3 and hides them. The views change directly and the adapter is
            // not notified.
            if (!expandedPositions.contains(groupPosition)){
                itemClick = true
                expandedPositions.add(groupPosition)
                holder.scrollView.visibility = View.VISIBLE
                holder.reclerviewChild.visibility = View.VISIBLE
            }else{
                itemClick = false
                expandedPositions.remove(groupPosition)
                holder.scrollView.visibility = View.GONE
                holder.reclerviewChild.visibility = View.GONE
            }
        }
        // Slabs are read again, and a new layout manager and child adapter are made, on every
        // bind, whether or not the row is expanded.
        val fetchSchemeSlabList: List<SchemeModel> = db.fetchSchemeSlabListForSchemeDetailsReport(parentlist[groupPosition])
        val mLayoutManager = LinearLayoutManager(context)
        mLayoutManager.orientation = LinearLayoutManager.VERTICAL
        holder.reclerviewChild.layoutManager = mLayoutManager
        val adapter = SchemeReportChildAdapter(context, fetchSchemeSlabList)
        holder.reclerviewChild.adapter = adapter
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SchemeReportAdapterViewHolder {
        // The view is inflated with the parent for its layout params but not attached, because
        // RecyclerView attaches it itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.scheme_detail_header_layout, parent, false)
        return SchemeReportAdapterViewHolder(view)
    }

    override fun getItemCount(): Int {
        return parentlist.size
    }

    /**
     * Looks up the row's views once per created holder; every later bind reuses these references.
     */
    inner class SchemeReportAdapterViewHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {
        var schemeCode: TextView = convertView.findViewById(R.id.sch_code)
        var description: TextView = convertView.findViewById(R.id.sch_desc)
        var schemeFrom: TextView = convertView.findViewById(R.id.sch_from)
        var schemeTo: TextView = convertView.findViewById(R.id.sch_to)
        var payout: TextView = convertView.findViewById(R.id.payout)
        var claimable: TextView = convertView.findViewById(R.id.claimable)
        var activeInactive: View = convertView.findViewById(R.id.view_status)
        var shcemeProduct: ConstraintLayout = convertView.findViewById(R.id.shcemeProduct)
        var schemeBase: TextView = convertView.findViewById(R.id.sch_base)
        var scrollView: ConstraintLayout = convertView.findViewById(R.id.layout_labels)
        var reclerviewChild: RecyclerView = convertView.findViewById(R.id.recycler_view_child)

    }
}
