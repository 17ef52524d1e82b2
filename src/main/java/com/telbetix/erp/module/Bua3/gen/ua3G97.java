/*
 * £G97: carts of objects that a user collects. GCR is the user's (£g97di.£g97ik) set of carts, GCT
 * one cart (£g97ic), GEL an element of it (the object's type and parameter £g97i1, its code
 * £g97i2): DEC tells whether it is there (35 and £g9735 on: not), CRE makes it, DEL removes it
 * (a cart with its elements); GEL SCA.POS starts on the cart's elements and SCA.LET gives the next
 * in £g97do (£g97o1 type and parameter, £g97o2 code; 35 on after the last). They are records of the
 * file B£MEDE0F (subject G97GCR, G97GCT or G97GEL, the user, the cart and the element as codes,
 * the object's code as data), numbered and stamped like the other records of that file.
 */
package com.telbetix.erp.module.Bua3.gen;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.core.jobs.QJob;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

import com.telbetix.erp.file.dbf.Bua3.gen.Bua3MEDE0L;

public class ua3G97 {

	/** What is asked: the kind of cart, the user, the cart, the element and its code. */
	public static class G97DI extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		public QCharacter £g97it;
		@DataDef(length = 15)
		public QCharacter £g97ik;
		@DataDef(length = 15)
		public QCharacter £g97ic;
		@DataDef(length = 15)
		public QCharacter £g97i1;
		@DataDef(length = 15)
		public QCharacter £g97i2;
		/** The cart's description, kept with it. */
		@DataDef(length = 50)
		public QCharacter £g97id;
	}

	/** An element given back. */
	public static class G97DO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 15)
		public QCharacter £g97o1;
		@DataDef(length = 15)
		public QCharacter £g97o2;
	}

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "B£MEDE0L", userOpen = true)
	private QKSDataSet<Bua3MEDE0L> records;

	@DataDef(length = 10)
	public QCharacter £g97fu;
	@DataDef(length = 10)
	public QCharacter £g97me;
	public G97DI £g97di;
	public QIndicator £g9735;
	public G97DO £g97do;
	@DataDef(length = 1)
	public QCharacter £g97lc;

	private List<String[]> scanned = new ArrayList<>();
	private int next;

	public void £g97() {
		if (!records.isOpen())
			records.open();
		String fu = £g97fu.trimR();
		String me = £g97me.trimR();
		String subject = "G97" + fu;
		String user = £g97di.£g97ik.trimR();
		// GCR records keep the cart and element blank, and GCT records keep the element blank.
		// This way each subject matches on its own levels only.
		String cart = fu.equals("GCR") ? "" : £g97di.£g97ic.trimR();
		String element = fu.equals("GEL") ? £g97di.£g97i1.trimR() : "";
		boolean ok;
		switch (me) {
		case "DEC":
			ok = find(subject, user, cart, element) != null;
			break;
		case "CRE":
			// Creating a record that already exists writes nothing and sets 35.
			ok = find(subject, user, cart, element) == null;
			if (ok)
				write(subject, user, cart, element, fu.equals("GEL") ? £g97di.£g97i2.trimR() : £g97di.£g97id.trimR());
			break;
		case "DEL":
			// 35 reflects only the records of this subject. Deleting a cart also removes its
			// elements, even when the cart record itself was not found.
			ok = remove(subject, user, cart, element) > 0;
			if (fu.equals("GCT"))
				remove("G97GEL", user, cart, null);
			break;
		case "SCA.POS":
			// The elements are listed once here. Records written or deleted afterwards are not
			// seen by SCA.LET until the next SCA.POS.
			scanned = list(user, cart);
			next = 0;
			// An empty cart sets 35 here, and every SCA.LET after it also sets 35.
			ok = !scanned.isEmpty();
			break;
		case "SCA.LET":
			ok = next < scanned.size();
			if (ok) {
				£g97do.£g97o1.eval(scanned.get(next)[0]);
				£g97do.£g97o2.eval(scanned.get(next)[1]);
				next++;
			}
			break;
		default:
			// An unknown method sets 35 and touches no record.
			ok = false;
		}
		£g9735.eval(!ok);
		qRPJ.qIN.get(35).eval(!ok);
	}

	/** The id of the record, or null. A null element matches any. */
	private String find(String subject, String user, String cart, String element) {
		// Every lookup reads the file from its start to the end, or until the first match.
		records.setll(new QCharacter[] { QCharacter.of("") });
		while (true) {
			records.read();
			if (records.eof().b())
				return null;
			Bua3MEDE0L r = records.get();
			if (r.mecodi.eq(subject) && r.mecod1.eq(user) && r.mecod2.eq(cart) && (element == null || r.mecod3.eq(element)))
				return r.meidoj.s();
		}
	}

	private int remove(String subject, String user, String cart, String element) {
		int removed = 0;
		String id;
		QIndicator none = QJob.current().getDataContext().getDataFactory().createIndicator();
		// Each round searches again from the start, so the loop ends only when no record matches
		// any more.
		while ((id = find(subject, user, cart, element)) != null) {
			records.chain(new QCharacter[] { QCharacter.of(id) }, none, true);
			records.delete();
			removed++;
		}
		return removed;
	}

	private List<String[]> list(String user, String cart) {
		List<String[]> result = new ArrayList<>();
		records.setll(new QCharacter[] { QCharacter.of("") });
		while (true) {
			records.read();
			if (records.eof().b())
				return result;
			Bua3MEDE0L r = records.get();
			if (r.mecodi.eq("G97GEL") && r.mecod1.eq(user) && r.mecod2.eq(cart))
				result.add(new String[] { r.mecod3.s(), r.medati.trimR() });
		}
	}

	private void write(String subject, String user, String cart, String element, String data) {
		// The new id is the highest all-digit id plus one, padded to 10 digits. Ids "0000000041"
		// and "ABC" give "0000000042"; an empty file gives "0000000001".
		long highest = 0;
		records.setll(new QCharacter[] { QCharacter.of("") });
		while (true) {
			records.read();
			if (records.eof().b())
				break;
			String id = records.get().meidoj.trimR().trim();
			if (id.matches("[0-9]+"))
				highest = Math.max(highest, Long.parseLong(id));
		}
		// After the scan the buffer still holds the last record read. It is cleared so that none
		// of its fields carry into the new record.
		Bua3MEDE0L r = records.get();
		r.clear();
		LocalDateTime now = LocalDateTime.now();
		r.meidoj.eval(String.format("%010d", highest + 1));
		r.mecodi.eval(subject);
		r.mecod1.eval(user);
		r.mecod2.eval(cart);
		r.mecod3.eval(element);
		r.medati.eval(data);
		r.meusag.eval(QJob.current().getJobReference().getJobUser());
		// The date is stored as the number yyyyMMdd and the time as HHmmss, so 14:05:09 becomes
		// 140509.
		r.medtin.eval(Long.parseLong(now.format(DateTimeFormatter.BASIC_ISO_DATE)));
		r.meorin.eval(Long.parseLong(now.format(DateTimeFormatter.ofPattern("HHmmss"))));
		records.write();
	}
}
