/*
 * £G28: the variant fields of an object group (£g28am, e.g. VG and the group's code) of a kind
 * (£g28cn: PI, RN, NR…). RID gives their definitions: the tables file, set "G28" and the kind,
 * element the group then '/' and the field's number 01-20, holds the field's label (description,
 * into £28i), its object type (first two positions of the free data, into £28t) and its parameter
 * (the next ten); 35 on and message BAS0005 when the group has none. CTR checks the texts £28a of
 * the fields the group defines with an object type: each is decoded by £DEC, and one not found gives
 * BAS0005; a group with no fields gives no message. GES shows the group's fields in the form window
 * of £G11 (the labels, the texts £28a and the numbers £28n; of kind DT the dates £28d, of kind NR
 * the quantities £28q, as numbers) and, unless the method is 05 or 15 (view), takes back what the
 * operator typed.
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.core.jobs.QJob;

import com.telbetix.erp.file.dbf.XX.gen.TABEL01L;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3G28 {

	@Inject
	private RPJProgramSupport qRPJ;
	/** The form window, its own (the program's £G11 keeps its rows). */
	private ua3G11 form;
	/** The decoder of CTR, its own (the program's £DEC keeps its fields). */
	private ua3DEC dec;
	/** The parameters of the fields' object types. */
	private final String[] parameters = new String[21];

	@FileDef(name = "TABEL01L", userOpen = true)
	private QKSDataSet<TABEL01L> tables;


	@DataDef(length = 30)
	public QCharacter £g28cn;
	@DataDef(length = 10)
	public QCharacter £g28am;
	@DataDef(length = 30, dimension = 20)
	public QArray<QCharacter> £28a;
	@DataDef(precision = 15, scale = 5, dimension = 20)
	public QArray<QDecimal> £28n;
	@DataDef(length = 10)
	public QCharacter £g28fu;
	@DataDef(length = 10)
	public QCharacter £g28me;
	@DataDef(length = 7)
	public QCharacter £g28ms;
	@DataDef(length = 10)
	public QCharacter £g28fi;
	@DataDef(precision = 8, dimension = 20)
	public QArray<QDecimal> £28d;
	@DataDef(length = 30, dimension = 20)
	public QArray<QCharacter> £28i;
	@DataDef(length = 30, dimension = 20)
	public QArray<QCharacter> £28t;
	@DataDef(length = 30, dimension = 20)
	public QArray<QCharacter> £28i_o;
	@DataDef(length = 30, dimension = 20)
	public QArray<QCharacter> £28d_o;
	@DataDef(length = 30, dimension = 20)
	public QArray<QCharacter> £28q_o;
	@DataDef(precision = 15, scale = 5, dimension = 20)
	public QArray<QDecimal> £28q;
	@DataDef(length = 30, dimension = 20)
	public QArray<QCharacter> £28u;

	public void £g28() {
		£g28ms.clear();
		£g28fi.clear();
		boolean ok;
		// Any function other than GES and CTR reads the definitions, as RID does.
		if (£g28fu.eq("GES"))
			ok = manage();
		else if (£g28fu.eq("CTR"))
			ok = check();
		else
			ok = definitions();
		if (!ok) {
			£g28ms.eval("BAS0005");
			£g28fi.eval("B£MESS");
		}
		// 35 follows the result on every call, including a CTR whose group has no fields, which
		// gives no message.
		qRPJ.qIN.get(35).eval(!ok);
	}

	private boolean definitions() {
		if (!tables.isOpen())
			tables.open();
		£28i.clear();
		£28t.clear();
		// The set is "G28" followed by the kind cut or padded to two: kind NR gives "G28NR".
		QCharacter set = QCharacter.of(String.format("G28%-2.2s", £g28cn.s()));
		QIndicator none = QJob.current().getDataContext().getDataFactory().createIndicator();
		boolean any = false;
		for (int i = 1; i <= £28i.capacity(); i++) {
			// The element is the trimmed group, then '/' and two digits: group VG12, field 3 gives
			// "VG12/03".
			tables.chain(new QCharacter[] { set, QCharacter.of(String.format("%s/%02d", £g28am.trimR(), i)) }, none);
			if (none.b())
				continue;
			£28i.get(i).eval(tables.get().ttdesc);
			£28t.get(i).eval(tables.get().ttlibe.qSubst(1, 2));
			// Indexed from 1 like the arrays; element 0 is unused.
			parameters[i] = tables.get().ttlibe.qSubst(3, 10).s();
			any = true;
		}
		return any;
	}

	private boolean check() {
		// Its result is not used: a group with no fields has no types to check and so passes.
		definitions();
		if (dec == null)
			QJob.current().inject(dec = new ua3DEC());
		for (int i = 1; i <= £28t.capacity(); i++)
			if (!£28t.get(i).trimR().isEmpty() && !£28a.get(i).trimR().isEmpty()) {
				dec.£decp(£28t.get(i).s(), parameters[i], £28a.get(i).s(), null);
				// The first text that is not decoded ends the check.
				if (dec.£dec35.b())
					return false;
			}
		return true;
	}

	private boolean manage() {
		if (!definitions())
			return false;
		if (form == null) {
			form = new ua3G11();
			QJob.current().inject(form);
		}
		// The form's arrays are cleared so a previous group's rows do not show.
		form.£11a.clear();
		form.£11m.clear();
		form.£11n.clear();
		// Only the plain kind puts the texts £28a in the form; DT and NR show just their numbers.
		QArray<QDecimal> numbers = £g28cn.eq("DT") ? £28d : £g28cn.eq("NR") ? £28q : £28n;
		for (int i = 1; i <= £28i.capacity() && i <= form.£11a.capacity(); i++) {
			if (£28i.get(i).trimR().isEmpty())
				continue;
			// The label is cut or padded to 30, then the type follows in two positions.
			form.£11a.get(i).eval(String.format("%-30.30s%-2.2s", £28i.get(i).s(), £28t.get(i).s()));
			if (numbers == £28n)
				form.£11m.get(i).eval(£28a.get(i));
			form.£11n.get(i).eval(numbers.get(i));
		}
		form.£11int.eval(£g28am);
		form.£funfu.eval("GES");
		boolean view = £g28me.eq("05") || £g28me.eq("15");
		form.£funme.eval(view ? "VIS" : "MOD");
		form.£g11();
		// In view mode nothing the form holds is copied back.
		if (!view)
			for (int i = 1; i <= £28i.capacity() && i <= form.£11a.capacity(); i++)
				if (!£28i.get(i).trimR().isEmpty()) {
					if (numbers == £28n)
						£28a.get(i).eval(form.£11m.get(i));
					numbers.get(i).eval(form.£11n.get(i));
				}
		return true;
	}
}
