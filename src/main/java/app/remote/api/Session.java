/*
 * Carries a session exchanged through SessionApi, with Gson mapping each field to the snake_case
 * JSON key named in its SerializedName.
 */
package app.remote.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Session {
	@Expose
    @SerializedName("hash")
	public String hash;

    /**
     * Boxed Integer types let jumpTo and state hold null when their key is absent from the JSON.
     */
    @Expose
    @SerializedName("jump_to")
	public Integer jumpTo;

    @Expose
    @SerializedName("state")
    public Integer state;

    /**
     * Stays null unless the JSON holds this key or the setter is called.
     */
    @Expose
    @SerializedName("pointer_position")
    public List<Integer> pointerPosition = null;

    public String getHash() {
        return hash;
    }

    public Integer getJumpTo() {
        return jumpTo;
    }

    public List<Integer> getPointerPosition() {
        return pointerPosition;
    }

    public Integer getState() {
        return state;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setJumpTo(Integer jumpTo) {
        this.jumpTo = jumpTo;
    }

    public void setPointerPosition(List<Integer> pointerPosition) {
        this.pointerPosition = pointerPosition;
    }

    public void setState(Integer state) {
        this.state = state;
    }
}
