package com.garretix.zimbabwecolourrun;

public final class Manifest {

	/**
	 * Used to reference permissions by
	 * {@link android.content.Context#checkCallingOrSelfPermission}.
	 */
	public static final class permission {

		/** Permission required to receive Google Maps data. */
		public static final java.lang.String MAPS_RECEIVE = "com.garretix.zimbabwecolourrun.MAPS_RECEIVE";

		/**
		 * Permission names are prefixed with the package name, so they must equal the declarations
		 * in the app manifest.
		 */
		public static final java.lang.String C2D_MESSAGE = "com.garretix.zimbabwecolourrun.permission.C2D_MESSAGE";

}

}
