/*
 * Regroups ranges of the 400-entry sk table shared with the caller. Each range jc runs from
 * kin(jc) to kfi(jc) over ktota ranges. For each entry, sequen chains the P5WORK0F record by
 * dsnrek. defcam then picks a key from a record field chosen by palf, and the key and slot index
 * go into sqa. sqa is sorted, and a new dsgrup number starts at each change of key, so entries
 * sharing a key share a group. When par1 is not blank, each entry's key is also written into slot
 * numpas-1 of its SFWKO02L record.
 */
package com.telbetix.erp.pgm.SF.gen;

import com.telbetix.erp.file.dbf.P5.gen.P5WORK0F;
import com.telbetix.erp.file.dbf.SF.gen.SFWKO02L;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3LC8;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.annotation.PostConstruct;
import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "SFOT21")
public class SFOT21 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB mub;
	@Inject
	private ua3Bua3 bua3;
	@Inject
	private ua3LC8 lc8;

	protected transient QRRDataSet<P5WORK0F> p5irisr;

	protected transient QKSDataSet<SFWKO02L> sfwkor;

	@DataDef(length = 10, value = "SFOT21    ")
	private QCharacter programName;

	@DataDef(length = 10, value = "SFSRC     ")
	private QCharacter sourceName;

	@DataDef(dimension = 400, length = 26)
	private QArray<QCharacter> sk;

	@DataDef(dimension = 6, precision = 7, scale = 2, packed = true)
	private QArray<QDecimal> tpa;

	@DataDef(dimension = 200, precision = 4, packed = true)
	private QArray<QDecimal> kin;

	@DataDef(dimension = 200, precision = 4, packed = true)
	private QArray<QDecimal> kfi;

	/**
	 * Holds one 40-character camData image per entry of the current range, so sorting it orders
	 * entries by key and then by sk position.
	 */
	@DataDef(dimension = 400, length = 40)
	private QArray<QCharacter> sqa;

	/**
	 * Holds the distinct sfattr values met in the current range for palf "AT"; a value's slot
	 * number becomes its key.
	 */
	@DataDef(dimension = 50, length = 15)
	private QArray<QCharacter> xxx;

	/**
	 * The ten key slots of an SFWKO02L record.
	 */
	@DataDef(dimension = 10, length = 15)
	private QArray<QCharacter> wkp;

	@DataDef(dimension = 10, length = 35)
	private QArray<QCharacter> wkd;

	private ua3MU_SFOT21_1 skData;

	private ua3MU_SFOT21_2 camData;

	@DataDef(precision = 3, packed = true)
	private QDecimal numpas;

	@DataDef(precision = 3, packed = true)
	private QDecimal ktota;

	@DataDef(length = 2)
	private QCharacter palf;

	@DataDef(length = 10)
	private QCharacter par1;

	@DataDef(length = 10)
	private QCharacter par2;

	@DataDef(precision = 3, packed = true)
	private QDecimal pa;

	@DataDef(precision = 3, packed = true)
	private QDecimal nc;

	@DataDef(precision = 3, packed = true)
	private QDecimal jp;

	@DataDef(precision = 3, packed = true)
	private QDecimal jx;

	@DataDef(precision = 3, packed = true)
	private QDecimal jz;

	@DataDef(precision = 4, packed = true)
	private QDecimal jsk;

	@DataDef(length = 35)
	private QCharacter oldcam;

	@DataDef(precision = 4, packed = true)
	private QDecimal newgru;

	@DataDef(precision = 3, packed = true)
	private QDecimal jw;

	@DataDef(precision = 4, packed = true)
	private QDecimal jc;

	/**
	 * Order of the caller's parameters; sk is rewritten in place, so the caller gets the new
	 * dsgrup values.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] {

				numpas,

				tpa,

				lc8.q£d8,

				lc8.q£gs,

				lc8.q£ns,

				lc8.q£no,

				lc8.q£oo,

				lc8.q£nr,

				lc8.q£or,

				lc8.q£pu,

				lc8.q£ou,

				lc8.q£orar,

				sk,

				ktota,

				kin,

				kfi,

				palf,

				par1,

				par2 };
	}

	@Main
	public void _main() {

		prepar();
		jc.eval(1);
		while (qRPJ.qRunnable() && jc.le(ktota)) {
			sequen();
			jc.plus(1);
		}

	}

	/**
	 * Ties wkp and wkd to the fields of the SFWKO02L record, so values poscam puts in wkp are what
	 * write and update store.
	 */
	@PostConstruct
	public void _init() {

		wkp.get(1).assign(sfwkor.get().wkpr01);
		wkp.get(2).assign(sfwkor.get().wkpr02);
		wkp.get(3).assign(sfwkor.get().wkpr03);
		wkp.get(4).assign(sfwkor.get().wkpr04);
		wkp.get(5).assign(sfwkor.get().wkpr05);
		wkp.get(6).assign(sfwkor.get().wkpr06);
		wkp.get(7).assign(sfwkor.get().wkpr07);
		wkp.get(8).assign(sfwkor.get().wkpr08);
		wkp.get(9).assign(sfwkor.get().wkpr09);
		wkp.get(10).assign(sfwkor.get().wkpr10);
		wkd.get(1).assign(sfwkor.get().wkde01);
		wkd.get(2).assign(sfwkor.get().wkde02);
		wkd.get(3).assign(sfwkor.get().wkde03);
		wkd.get(4).assign(sfwkor.get().wkde04);
		wkd.get(5).assign(sfwkor.get().wkde05);
		wkd.get(6).assign(sfwkor.get().wkde06);
		wkd.get(7).assign(sfwkor.get().wkde07);
		wkd.get(8).assign(sfwkor.get().wkde08);
		wkd.get(9).assign(sfwkor.get().wkde09);
		wkd.get(10).assign(sfwkor.get().wkde10);

	}

	public void £inizi() {
	}

	public void prepar() {

		// tpa(1) and tpa(2) act as start and length of the substring defcam cuts, and jp selects
		// the wkp slot. Example: numpas 3 gives jp 2, that is wkpr02. Only numpas from 2 to 11
		// falls inside the ten slots.
		pa.eval(tpa.get(1));
		nc.eval(tpa.get(2));
		jp.eval(numpas.qMinus(1));

	}

	public void sequen() {

		if (palf.eq("AT")) {
			// The table and its fill count restart for each range, so attribute numbers are local
			// to one range.
			xxx.movea(qRPJ.qAll("%"));
			jx.eval(0);
		}
		// Used slots start with the blank dqflag and unused ones with "9", so after sorta the jz
		// filled slots come first in key order.
		sqa.movel("9");
		jz.eval(0);
		jsk.eval(kin.get(jc));
		while (qRPJ.qRunnable() && jsk.le(kfi.get(jc))) {
			skData.dstutt.movel(sk.get(jsk));
			((QRRDataSet) p5irisr).chain(skData.dsnrek, qRPJ.qIN.get(50));
			camData.dqflag.move(" ");
			defcam();
			camData.dqposi.eval(jsk);
			jz.plus(1);
			sqa.get(jz).movel(camData.dqtutt);
			jsk.plus(1);
		}
		sqa.sorta();
		oldcam.move(RPJProgramSupport.Specials.BLANK);
		// Groups are numbered upward from kin(jc). Example: kin=5, keys A, B, A, C at slots 5 to 8
		// sort to A(5), A(7), B(6), C(8) and get groups 6, 6, 7, 8.
		newgru.eval(kin.get(jc));
		jw.eval(1);
		while (qRPJ.qRunnable() && jw.le(jz)) {
			camData.dqtutt.movel(sqa.get(jw));
			jsk.eval(camData.dqposi);
			skData.dstutt.movel(sk.get(jsk));
			// oldcam starts blank, so entries with a blank key at the head of the sort keep group
			// kin(jc) itself.
			if (camData.dqcamp.ne(oldcam)) {
				oldcam.movel(camData.dqcamp);
				newgru.plus(1);
			}
			skData.dsgrup.eval(newgru);
			sk.get(jsk).movel(skData.dstutt);
			// The SFWKO02L record is written only when par1 is not blank.
			if (par1.ne(RPJProgramSupport.Specials.BLANK)) {
				scrwko();
			}
			jw.plus(1);
		}

	}

	public void defcam() {

		// A palf outside the listed codes leaves every key blank, so the whole range gets one
		// group.
		camData.dqcamp.move(RPJProgramSupport.Specials.BLANK);
		if (palf.eq("CL")) {
			camData.dqcamp.movel(p5irisr.get().sfclie.qSubst(pa, nc));
		} else if (palf.eq("PR")) {
			camData.dqcamp.movel(p5irisr.get().sfprio);
		} else if (palf.eq("AR")) {
			camData.dqcamp.movel(p5irisr.get().sfcoar.qSubst(pa, nc));
		} else if (palf.eq("DA")) {
			camData.dqcamp.movel(p5irisr.get().sfdear.qSubst(pa, nc));
		} else if (palf.eq("DF")) {
			camData.dqcamp.movel(p5irisr.get().sfdfsc);
		} else if (palf.eq("PP")) {
			camData.dqcamp.movel(p5irisr.get().sfdtpp);
		} else if (palf.eq("PT")) {
			camData.dqcamp.movel(p5irisr.get().sfdtpt);
		} else if (palf.eq("AT")) {
			xxattr();
		}

	}

	/**
	 * Searches xxx from slot 1 for the record's sfattr. If it is missing, the value goes into the
	 * next free slot, and the key is that slot number. Once 50 values are held, each new value
	 * overwrites slot 50 and shares its number. jw is borrowed here, which is harmless because
	 * sequen resets it before its second loop.
	 */
	public void xxattr() {

		jw.eval(1);
		xxx.qLookup(p5irisr.get().sfattr, jw, qRPJ.qIN.get(50));
		if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF) && jx.lt(50)) {
			jx.plus(1);
		}
		if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF)) {
			xxx.get(jx).movel(p5irisr.get().sfattr);
		}
		if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF)) {
			jw.eval(jx);
		}
		camData.dqcamp.movel(jw);

	}

	/**
	 * When the chain leaves indicator 50 on, a new record is built for dsnrek with all slots
	 * preset to "..." before the current slot is set; otherwise the existing record gets the key
	 * in its slot and is updated.
	 */
	public void scrwko() {

		((QKSDataSet) sfwkor).chain(skData.dsnrek, qRPJ.qIN.get(50));
		if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
			sfwkor.clear();
			sfwkor.get().wknrec.eval(skData.dsnrek);
			wkp.movel("...     ");
			poscam();
			sfwkor.write();
		} else {
			poscam();
			sfwkor.update();
		}

	}

	public void poscam() {

		wkp.get(jp).movel(camData.dqcamp);

	}

	/**
	 * Same 26-column entry layout as in SFOT20: flag, dsdata, dsgrup, dsposi and dsnrek.
	 */
	public static class ua3MU_SFOT21_1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 26)
		@Overlay(position = 1)
		public QCharacter dstutt;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter dsflag;

		@DataDef(precision = 8)
		@Overlay(position = 2)
		public QDecimal dsdata;

		@DataDef(precision = 6)
		@Overlay(position = 10)
		public QDecimal dsgrup;

		@DataDef(precision = 4)
		@Overlay(position = 16)
		public QDecimal dsposi;

		@DataDef(precision = 7)
		@Overlay(position = 20)
		public QDecimal dsnrek;
	}

	/**
	 * Sort image of one entry: blank flag in column 1, the 35-character key in 2-36, and the sk
	 * slot number in 37-40, which lets the second loop in sequen find the entry again after
	 * sorting.
	 */
	public static class ua3MU_SFOT21_2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 40)
		@Overlay(position = 1)
		public QCharacter dqtutt;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter dqflag;

		@DataDef(length = 35)
		@Overlay(position = 2)
		public QCharacter dqcamp;

		@DataDef(precision = 4)
		@Overlay(position = 37)
		public QDecimal dqposi;
	}
}
