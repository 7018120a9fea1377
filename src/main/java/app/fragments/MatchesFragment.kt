/*
 * Shows match lists in a three-page ViewPager, with three text tabs serving as its tab bar.
 * onCreateView inflates the layout and shows a non-cancelable loader dialog. It then links page
 * changes to updateTabAppearance and tab clicks to setCurrentItem, attaches MatchesPagerAdapter,
 * and dismisses the loader before returning the view. Page indexes 0, 1 and 2 map to upcom, live
 * and comple, and that mapping must match in the click listeners and in updateTabAppearance.
 */
package app.fragments

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.adapter.MatchesPagerAdapter
import com.syvazo.live.livecricketscore2024.valam.R
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_dt11.CompletedmatchesItem

class MatchesFragment : Fragment() {
    private lateinit var viewPager: ViewPager
    private var upcom: TextView? = null
    private var live: TextView? = null
    private var comple: TextView? = null
    private lateinit var dialog: Dialog

    private var upcomingMatches: ArrayList<CompletedmatchesItem>? = null
    private var liveMatches: ArrayList<CompletedmatchesItem>? = null
    private var completedMatches: ArrayList<CompletedmatchesItem>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_dt, container, false)
// Initialize lists
        upcomingMatches = ArrayList()
        liveMatches = ArrayList()
        completedMatches = ArrayList()
// Find views
        viewPager = view.findViewById(R.id.viewPager)
        upcom = view.findViewById(R.id.upcom)
        live = view.findViewById(R.id.live)
        comple = view.findViewById(R.id.comple)
        // The Dialog is built from requireContext(), so this works only while the fragment is
        // attached.
        dialog = Dialog(requireContext())
        val window: Window? = dialog.getWindow()
        if (window != null) {
            // A transparent window background leaves only the loader_api layout visible, without
            // the default dialog frame.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // requestWindowFeature must come before setContentView, because Android throws if a window
        // feature is requested after content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.loader_api)
        // Back presses and outside touches can't close the loader, so only the dismiss() call at
        // the end of this method removes it.
        dialog.setCancelable(false)
        dialog.show()
        // The pager already starts on page 0, so setCurrentItem(0) below may not fire
        // onPageSelected; this call styles the upcom tab directly.
        updateTabAppearance(0)

// Set up page change listener
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Fires for both swipes and tab clicks, so all tab styling goes through one method.
            override fun onPageSelected(position: Int) {
                updateTabAppearance(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

// Set up tab click listeners
        comple!!.setOnClickListener { view -> viewPager.setCurrentItem(2) }
        live!!.setOnClickListener { view -> viewPager.setCurrentItem(1) }
        upcom!!.setOnClickListener { view -> viewPager.setCurrentItem(0) }
// Set up ViewPager adapter
        viewPager.adapter = MatchesPagerAdapter(childFragmentManager)
        viewPager.setCurrentItem(0)
        dialog.dismiss()
        return view
    }


    /**
     * Highlights the tab at position with filllightblue and white text and resets the other two to
     * bgtrans and black. For example, 1 highlights live and clears comple and upcom, while a
     * position outside 0..2 changes nothing. The !! calls throw if this runs before onCreateView
     * has found the three TextViews.
     */
    private fun updateTabAppearance(position: Int) {
        when (position) {
            0 -> {
                upcom!!.setBackgroundResource(R.drawable.filllightblue)
                upcom!!.setTextColor(resources.getColorStateList(R.color.white))
                live!!.setBackgroundResource(R.drawable.bgtrans)
                live!!.setTextColor(resources.getColorStateList(R.color.black))
                comple!!.setBackgroundResource(R.drawable.bgtrans)
                comple!!.setTextColor(resources.getColorStateList(R.color.black))
            }

            1 -> {
                live!!.setBackgroundResource(R.drawable.filllightblue)
                live!!.setTextColor(resources.getColorStateList(R.color.white))
                comple!!.setBackgroundResource(R.drawable.bgtrans)
                comple!!.setTextColor(resources.getColorStateList(R.color.black))
                upcom!!.setBackgroundResource(R.drawable.bgtrans)
                upcom!!.setTextColor(resources.getColorStateList(R.color.black))
            }

            2 -> {
                comple!!.setBackgroundResource(R.drawable.filllightblue)
                comple!!.setTextColor(resources.getColorStateList(R.color.white))
                live!!.setBackgroundResource(R.drawable.bgtrans)
                live!!.setTextColor(resources.getColorStateList(R.color.black))
                upcom!!.setBackgroundResource(R.drawable.bgtrans)
                upcom!!.setTextColor(resources.getColorStateList(R.color.black))
            }
        }
    }
}
