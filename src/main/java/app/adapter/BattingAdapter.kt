/*
 * Shows one row per batting entry of a scoreboard. Each row's text fields come from a BattingItem,
 * and a player headshot is loaded through Glide. onCreateViewHolder inflates the row layout, and
 * the holder looks up its views once; onBindViewHolder then copies the item at the given position
 * into those views and sets a click listener. A click checks the network first and, through
 * InterstitialAdManager.requestAd, opens the player details screen with the player's ID; with no
 * network it only shows a toast. The list passed in is used as it stands, so getItemCount follows
 * its size.
 */
package app.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.ads.InterstitialAdManager
import app.data.NetworkUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.syvazo.live.livecricketscore2024.valam.R
import com.syvazo.live.livecricketscore2024.vm_activity.Activity_Palayer_details
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_scoreboard.BattingItem
import java.util.ArrayList

/**
 * imageUrl is the prefix for headshot addresses; the player ID and a fixed file suffix are
 * appended to it for each row.
 */
class BattingAdapter(
    private val activity: Activity,
    private val players: ArrayList<BattingItem>,
    private val imageUrl: String
    ) : RecyclerView.Adapter<BattingAdapter.BattingViewHolder>() {

        /**
         * Holds the views of one inflated row, found by ID once when the holder is made, so
         * rebinding only sets values; the getters expose the private fields to the adapter.
         */
        class BattingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            fun getOutBy(): TextView {
                return outBy
            }

            fun getPlayerScore(): TextView {
                return playerScore
            }
            fun getPlayerBalls(): TextView {
                return playerBalls
            }

            fun getPlayerFours(): TextView {
                return playerFours
            }

            fun getPlayerSix(): TextView {
                return playerSix
            }

            fun getPlayerSr(): TextView {
                return playerSr
            }

            fun getPlayerName(): TextView {
                return playerName
            }

            fun getImgPlayer(): ImageView {
                return imgPlayer
            }

            private val imgPlayer: ImageView = view.findViewById(R.id.img_player)
            private val outBy: TextView = view.findViewById(R.id.outBy)

            private val playerScore: TextView = view.findViewById(R.id.txtPlayerScore)
            private val playerBalls: TextView = view.findViewById(R.id.txtPlayerBalls)
            private val playerFours: TextView = view.findViewById(R.id.txtPlayerFours)
            private val playerSix: TextView = view.findViewById(R.id.txtPlayerSix)
            private val playerSr: TextView = view.findViewById(R.id.txtPlayerSR)
            private val playerName: TextView = view.findViewById(R.id.txtPlayerName)
            private val card : CardView = view.findViewById(R.id.sdsd)

        }


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BattingViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_scoreboard, parent, false)
            return BattingViewHolder(view)
        }


        override fun getItemCount(): Int {
            return players.size
        }


        override fun onBindViewHolder(viewHolder: BattingViewHolder, position: Int) {
            // An exception while binding is printed and swallowed, so a bad item leaves the row
            // with whatever was set before the failure instead of crashing the list.
            try {
                val item = players[position]
                viewHolder.getOutBy().text = item.playerHowOut
                viewHolder.getPlayerScore().text = item.playerMatchRuns
                viewHolder.getPlayerBalls().text = item.playerMatchBalls
                viewHolder.getPlayerFours().text = item.playerMatchFours
                viewHolder.getPlayerSix().text = item.playerMatchSixes
                viewHolder.getPlayerSr().text = item.playerMatchStrikeRate
                viewHolder.getPlayerName().text = item.playerName
                // The placeholder shows while loading, and the same drawable is used when the load
                // fails; the address is imageUrl, then playerID, then the suffix, with no
                // separator between them.
                Glide.with(activity)
                    .load(imageUrl + item.playerID + "_headshot_safari.png")
                    .apply(RequestOptions().placeholder(R.drawable.user).centerCrop().error(R.drawable.user))
                    .into(viewHolder.getImgPlayer())

                // The listener is set on every bind and replaces the one from the row's previous
                // item, so a recycled row opens the player it shows now.
                viewHolder.itemView.setOnClickListener { view ->
                    if (NetworkUtils.isNetworkAvailable(activity)) {
                        // The intent is built only inside the callback handed to requestAd, so the
                        // details screen opens only when that callback runs.
                        InterstitialAdManager.requestAd(activity) {
                            val intent =
                                Intent(activity, Activity_Palayer_details::class.java)
                                    intent.putExtra("playerid", item.playerID)
                                    activity.startActivity(intent)

                        }
                    }else{
                        Toast.makeText(activity,"No Internet Connection",
                            Toast.LENGTH_SHORT).show()
                    }
                }


            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        }
