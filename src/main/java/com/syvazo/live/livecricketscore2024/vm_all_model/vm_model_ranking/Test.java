/*
 * Wraps the Test rankings, whose only content is the men block under the JSON key men.
 */
package com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_ranking;

import com.google.gson.annotations.SerializedName;

public class Test {

	@SerializedName("men")
	private Men men;

	public Men getMen(){
		return men;
	}
}
