package net.tormelia.sk.io;

import java.util.Vector;

/**
 * Stand-in for the client of the sign-in service (the social network that
 * the online version signs players in with). That service is not rebuilt:
 * this stand-in never signs anyone in and knows no friends, so friend scores
 * are never fetched through it.
 */
public class FacebookConnector {

	/**
	 * Would sign the player in with the sign-in service.
	 * @param out The window that would show the sign-in
	 * @return false, the stand-in never signs in
	 */
	public boolean auth(AppletOut out) {
		return false;
	}

	/**
	 * Would return the signed-in player's friends' user ids.
	 * @return an empty list, the stand-in knows no friends
	 */
	public Vector<Long> getFriendIDs() {
		return new Vector<Long>();
	}

}
