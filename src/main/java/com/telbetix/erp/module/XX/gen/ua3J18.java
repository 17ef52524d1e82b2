package com.telbetix.erp.module.XX.gen;

import javax.inject.Inject;

import com.telbetix.erp.module.MU.gen.ua3MUB;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.core.jobs.QJob;

/**
 * £J18: the references of the job's session, which its programs share: the device the user works
 * from (B£CDV: P, T, W are the graphical clients; blank the display of this system), its type
 * (B£TDV), the user and whether they were fixed. Function MEM keeps, by method DV, the device
 * £j18i_dv, by method US the user £j18i_us; RIT gives them back in £j18dso (the job's user and
 * the display when nothing was kept, with £j18o_35 on). Another function: £j18o_36 on and message
 * BAS0009 of MSGBA.
 */
public class ua3J18 {

	/** What the job's programs kept. */
	public static final class References {
		/**
		 * Package-private and mutable: only £j18 reads and writes them.
		 */
		String device = "";
		String user = "";
	}

	@Inject
	private ua3MUB mub;

	public static class J18DSI extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		public QCharacter £j18i_fu;
		@DataDef(length = 10)
		public QCharacter £j18i_me;
		@DataDef(length = 1)
		public QCharacter £j18i_dv;
		@DataDef(length = 10)
		public QCharacter £j18i_us;
	}

	public static class J18DSO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 7)
		public QCharacter £j18o_ms;
		@DataDef(length = 10)
		public QCharacter £j18o_fi;
		@DataDef(length = 1)
		public QCharacter £j18o_35;
		@DataDef(length = 1)
		public QCharacter £j18o_36;
		@DataDef(length = 1)
		public QCharacter £j18o_dv;
		@DataDef(length = 1)
		public QCharacter £j18o_td;
		@DataDef(length = 10)
		public QCharacter £j18o_us;
		@DataDef(length = 1)
		public QCharacter £j18o_fx;
	}

	public J18DSI £j18dsi;
	public J18DSO £j18dso;

	public void £j18() {
		£j18dso.clear();
		// The service is the job's, so what one program keeps is seen by every other program of
		// the same job.
		References kept = QJob.current().getService(References.class);
		String request = £j18dsi.£j18i_fu.trimR() + "/" + £j18dsi.£j18i_me.trimR();
		switch (request) {
		case "MEM/DV":
			// The device is kept as given, while the user is kept with trailing blanks removed.
			kept.device = £j18dsi.£j18i_dv.s();
			break;
		case "MEM/US":
			kept.user = £j18dsi.£j18i_us.trimR();
			break;
		case "RIT/":
			// Counts as nothing kept only when both are blank. Then £j18o_fx is "0" and £j18o_35
			// is "1".
			boolean none = kept.device.isEmpty() && kept.user.isEmpty();
			£j18dso.£j18o_dv.eval(kept.device);
			// The type is filled with the device code itself.
			£j18dso.£j18o_td.eval(kept.device);
			// The job's user from £MUB fills in whenever no user was kept, even if a device was.
			£j18dso.£j18o_us.eval(kept.user.isEmpty() ? mub.£mu_£pds_1.£pdsnu.trimR() : kept.user);
			£j18dso.£j18o_fx.eval(none ? "0" : "1");
			£j18dso.£j18o_35.eval(none ? "1" : "0");
			break;
		default:
			£j18dso.£j18o_36.eval("1");
			£j18dso.£j18o_ms.eval("BAS0009");
			£j18dso.£j18o_fi.eval("MSGBA");
		}
	}
}
