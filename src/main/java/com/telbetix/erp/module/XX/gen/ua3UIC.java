package com.telbetix.erp.module.XX.gen;

import com.telbetix.erp.module.Bua3.gen.ua3G64;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.core.jobs.QJob;

/**
 * £UIC: the UI bridge's exchange of data in parts, through the data queue £uicdq in library
 * £uiclb (the queues of £G64). £uic() with function SND sends the first £uicdi_lu bytes of
 * £uicds (all of it when zero); RCV takes the first entry into £uicds, waiting up to £uicwe
 * seconds, and leaves it on the queue when £uicib is not blank; SEQ handles numbered parts: method
 * MEM keeps £uicds as part £uicsq, RET takes part £uicsq back (the first part when £uicsq is zero)
 * and gives its number in £uicsq. £uicdo gives the length received (£uicdo_lu) and the length of
 * its key (£uicdo_li); £uicer is on when nothing was sent or received.
 */
public class ua3UIC {

	/** The data exchanged; a numbered part starts with its number. */
	public static class UICDS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 3)
		public QCharacter £uicsq;
	}

	/** The length to send. */
	public static class UICDI extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(precision = 5)
		public QDecimal £uicdi_lu;
	}

	/** The length received, and the length of its key. */
	public static class UICDO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(precision = 5)
		public QDecimal £uicdo_lu;
		@DataDef(precision = 5)
		public QDecimal £uicdo_li;
	}

	/**
	 * 30000 characters; only the first three, the part number, are named.
	 */
	@DataDef(length = 30000)
	public UICDS £uicds;
	public UICDI £uicdi;
	public UICDO £uicdo;
	@DataDef(length = 10)
	public QCharacter £uicfn;
	@DataDef(length = 10)
	public QCharacter £uicmt;
	@DataDef(length = 10)
	public QCharacter £uicdq;
	@DataDef(length = 10)
	public QCharacter £uiclb;
	@DataDef(length = 1)
	public QCharacter £uicib;
	@DataDef(precision = 5)
	public QDecimal £uicwe;
	public QIndicator £uicer;

	/** The data queues, in a £G64 of the module's own. */
	private ua3G64 queues;

	public void £uic() {
		if (queues == null) {
			queues = new ua3G64();
			QJob.current().inject(queues);
		}
		£uicdo.clear();
		queues.£g64di.£g64cd.eval(£uicdq);
		queues.£g64di.£g64cl.eval(£uiclb);
		queues.£g64di.£g64at.eval(£uicwe);
		// Cleared on every call so a SEQ key or comparison never carries into a plain SND or RCV.
		queues.£g64di.£g64kd.clear();
		queues.£g64di.£g64ol.clear();
		// SND and RCV take any method; SEQ takes only MEM and RET, and anything else is an error.
		String function = £uicfn.trimR() + "/" + £uicmt.trimR();
		if (function.startsWith("SND/") || function.equals("SEQ/MEM")) {
			if (function.equals("SEQ/MEM"))
				queues.£g64di.£g64kd.eval(£uicds.£uicsq);
			// Capped as in £UIB: a positive length up to 30000, and zero or negative sends it all.
			int length = £uicdi.£uicdi_lu.i() > 0 ? Math.min(£uicdi.£uicdi_lu.i(), £uicds.getSize()) : £uicds.getSize();
			queues.£g64co.eval(£uicds.s().substring(0, length));
			queues.£g64fu.eval("SND");
			queues.£g64();
			£uicer.eval(queues.£g64do.£g6435.b());
		} else if (function.startsWith("RCV/") || function.equals("SEQ/RET")) {
			// Blank or all zeros (" 0", "000") takes the first entry whatever its key; any other
			// number asks for that key exactly.
			if (function.equals("SEQ/RET") && !£uicds.£uicsq.trimR().matches(" *0*")) {
				queues.£g64di.£g64kd.eval(£uicds.£uicsq);
				queues.£g64di.£g64ol.eval("EQ");
			}
			queues.£g64fu.eval(£uicib.eq("") ? "RCV" : "RTV");
			queues.£g64();
			£uicer.eval(queues.£g64do.£g6435.b());
			if (!£uicer.b()) {
				£uicds.eval(queues.£g64co.trimR());
				if (function.equals("SEQ/RET"))
					£uicds.£uicsq.eval(queues.£g64do.£g64ck.trimR());
				£uicdo.£uicdo_lu.eval(queues.£g64do.£g64olv);
				£uicdo.£uicdo_li.eval(queues.£g64do.£g64ck.trimR().length());
			}
		} else
			£uicer.eval(true);
	}
}
