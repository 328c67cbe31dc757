package app.remote.api;

import d.b.d.a.a_2;
import d.b.d.a.c_2;

import java.util.List;

/**
 * JSON model of a remote session. The boxed Integer fields stay null when the JSON field is
 * absent.
 */
public class Session {
	@a_2
    @c_2("hash")
	public String hash;

    @a_2
    @c_2("jump_to")
	public Integer jumpTo;

    @a_2
    @c_2("state")
    public Integer state;

    @a_2
    @c_2("pointer_position")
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
