/*
 * Scans the MEDAV02L records whose md£pgm key equals okey and picks those whose user code is "**"
 * and whose md£dat starts with a nonblank three-character type. For each one it runs an external
 * check through £ritsm. When that check leaves indicator 35 off, the record's key is rewritten to
 * nkey followed by the type. The matching "++" and "--" records, found through the MEDAV01L view,
 * are given the same new key. _main reads okey and nkey, which in this class only £inizi fills.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV01L;
import com.telbetix.erp.file.dbf.XX.gen.MEDAV02L;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5DO07_4")
public class V5DO07_4 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 bModule;

	// *****************************************
	// File definitions
	// *****************************************
	protected transient QKSDataSet<MEDAV02L> medavr;
	protected transient QKSDataSet<MEDAV01L> medavn;

	@DataDef(length = 10, value = "V5DO07_4  ")
	private QCharacter programName;
	@DataDef(length = 10, value = "SMECON    ")
	private QCharacter fileName;
	@DataDef(length = 30)
	private QCharacter ritds;
	@DataDef(length = 2)
	private QCharacter rittp;
	@DataDef(length = 5)
	private QCharacter ritst;
	@DataDef(length = 15)
	private QCharacter ritel;
	@DataDef(length = 1)
	private QCharacter ritma;
	@DataDef(length = 1)
	private QCharacter ritrs;
	@DataDef(length = 10)
	private QCharacter ritpg;
	@DataDef(precision = 1, packed = true)
	private QDecimal indicator35Value;
	@DataDef(precision = 1, packed = true)
	private QDecimal indicator36Value;
	@DataDef(length = 100)
	private QCharacter ritli;
	@DataDef(length = 100)
	private QCharacter ritpa;
	@DataDef(length = 200)
	private QCharacter ritlu;
	@DataDef(length = 20)
	private QCharacter ritfl;
	@DataDef(length = 10)
	private QCharacter ritfu;
	@DataDef(length = 10)
	private QCharacter ritme;
	@DataDef(length = 10)
	private QCharacter ritam;
	@DataDef(length = 10)
	private QCharacter ritco;
	@DataDef(precision = 9, packed = true)
	private QDecimal ritri;
	@DataDef(precision = 9, packed = true)
	private QDecimal ritro;
	@DataDef(length = 7)
	private QCharacter ritms;
	@DataDef(length = 10)
	private QCharacter ritfi;
	@DataDef(length = 45)
	private QCharacter ritva;
	@DataDef(length = 2)
	private QCharacter ritcm;
	@DataDef(precision = 8, packed = true)
	private QDecimal ritdt;
	@DataDef(length = 1)
	private QCharacter ritta;
	@DataDef(length = 1)
	private QCharacter ritlc;
	@DataDef(length = 10)
	private QCharacter dmsrl;
	@DataDef(length = 10)
	private QCharacter dmspt;
	/**
	 * okey (7 characters) is the key being searched for and nkey (5 characters) the prefix of each
	 * new key; £inizi sets both.
	 */
	@DataDef(length = 7)
	private QCharacter okey;
	@DataDef(length = 5)
	private QCharacter nkey;
	@DataDef(precision = 11, packed = true)
	private QDecimal counter;
	@DataDef(length = 2)
	private QCharacter userCode;
	@DataDef(length = 3)
	private QCharacter docType;
	@DataDef(length = 8)
	private QCharacter docKey;

	@Main
	public void _main() {
		// The search key goes into the record buffer's md£pgm field because setll and reade below
		// take their key from that field.
		medavr.get().md£pgm.movel(okey);
		// setll places the cursor before the first record whose key is not lower than okey;
		// nothing is read yet.
		medavr.setll(new QBufferedData[] { medavr.get().md£pgm });
		// counter starts at 1 and grows by one for each record read, whether or not that record is
		// changed.
		counter.eval(1);
		while (qRPJ.qRunnable()) {
			// reade fetches the next record whose md£pgm equals the key and turns indicator 50 on
			// when none is left, which ends the loop.
			medavr.reade(new QBufferedData[] { medavr.get().md£pgm }, qRPJ.qIN.get(50));
			if (!qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF)) {
				break;
			}
			// With the true flag, userCode is blanked before the leftmost characters of md£ute are
			// copied in.
			userCode.movel(medavr.get().md£ute, true);
			if (userCode.eq("**")) {
				// The type is the first three characters of md£dat; a blank type leaves the record
				// unchanged.
				docType.eval(medavr.get().md£dat.qSubst(1, 3));
				if (docType.ne(RPJProgramSupport.Specials.BLANKS)) {
					ritst.movel("V5D");
					ritel.movel(docType);
					// ritst "V5D" and ritel holding the type are the first two parameters £ritsm
					// passes on.
					£ritsm();
					if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
						// The new key is nkey followed directly by the type, e.g. "V5D7A" plus
						// "FAT" gives "V5D7AFAT", exactly the eight characters of docKey.
						docKey.cat(nkey, docType, 0, true);
						medavr.get().md£pgm.movel(docKey);
						// The current record now carries docKey, so it no longer matches okey for
						// later reads.
						medavr.update();
						medavr.get().md£ute.movel("++");
						medavr.get().md£pgm.movel(okey, true);
						// Looks up the "++" companion with key ("++", okey); indicator 51 comes on
						// when it is absent, and the update below is then skipped.
						medavn.chain(new QBufferedData[] { medavr.get().md£ute, medavr.get().md£pgm }, qRPJ.qIN.get(51));
						if (qRPJ.qIN.get(51).eq(RPJProgramSupport.Specials.OFF)) {
							medavr.get().md£pgm.movel(docKey);
						}
						if (qRPJ.qIN.get(51).eq(RPJProgramSupport.Specials.OFF)) {
							medavn.update();
						}
						medavr.get().md£ute.movel("--");
						medavr.get().md£pgm.movel(okey, true);
						// Same lookup for the "--" companion, with indicator 52 guarding the
						// update.
						medavn.chain(new QBufferedData[] { medavr.get().md£ute, medavr.get().md£pgm }, qRPJ.qIN.get(52));
						if (qRPJ.qIN.get(52).eq(RPJProgramSupport.Specials.OFF)) {
							medavr.get().md£pgm.movel(docKey);
						}
						if (qRPJ.qIN.get(52).eq(RPJProgramSupport.Specials.OFF)) {
							medavn.update();
						}
						// The original key goes back for the next reade.
						medavr.get().md£pgm.movel(okey, true);
					}
				}
			}
			counter.plus(1);
		}
		// Setting LR ends the program once the scan is done, whereas V5DO16X returns with RT.
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
	}

	/**
	 * Fills ritam, ritco and ritdt from £Mub depending on ££atco, with ritam falling back to
	 * £pdsnp. It then calls the program chosen by ritma and copies its two returned flags into
	 * indicators 35 and 36.
	 */
	public void £ritsm() {
		if (£Mub.££atco.ne("")) {
			if (ritam.eq(RPJProgramSupport.Specials.BLANK)) {
				ritam.eval(£Mub.££ambi);
			}
			if (ritco.eq("")) {
				ritco.movel(£Mub.££cont);
			}
			if (ritdt.eq(0)) {
				ritdt.movel(£Mub.££date);
			}
		}
		if (ritam.eq(RPJProgramSupport.Specials.BLANK)) {
			ritam.eval(£Mub.£mu_£pds_1.£pdsnp);
		}
		qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(36).eval(RPJProgramSupport.Specials.OFF);
		ritds.movel(RPJProgramSupport.Specials.BLANKS);
		if (qRPJ.qBox("A").eq("B")) {
			rittp.movel(rittp);
			ritst.movel(ritst);
			ritel.movel(ritel);
			ritma.movel(ritma);
			ritrs.movel(ritrs);
		}
		// ritpg is blanked first so a shorter name leaves no characters from an earlier one.
		ritpg.move(RPJProgramSupport.Specials.BLANKS);
		// A blank ritma selects "B£AR10" with ritlc appended right after it; any other value
		// selects "B£AR10A".
		if (ritma.eq(" ")) {
			ritpg.movel("B£AR10 ");
			ritpg.cat(ritlc, 0);
		} else {
			ritpg.movel("B£AR10A");
		}
		// Both flags are zeroed before every call; the called program sets them and they end up in
		// indicators 35 and 36.
		indicator35Value.eval(0);
		indicator36Value.eval(0);
		// Twenty-three fields go to the called program in this fixed order, and the returned flags
		// come back through the same parameter list.
		qRPJ.qCall(ritpg.s(), new QData[] { ritst, ritel, ritds, indicator35Value, indicator36Value, ritma, ritrs, ritli, ritpa, ritlu, ritfl, ritfu, ritme, ritam, ritco, ritri, ritro, ritms, ritfi, ritva, ritcm, ritdt, ritta });
		// ritlc is blanked after each call so its suffix applies to one call only.
		ritlc.movel(RPJProgramSupport.Specials.BLANKS);
		// Hand the values returned by the called program back to indicators 35 and 36
		qRPJ.qIN.get(35).move(indicator35Value);
		qRPJ.qIN.get(36).move(indicator36Value);
		// ritco and ritdt are cleared so values from this call do not carry into the next one,
		// letting the defaulting at the top apply again.
		ritco.clear();
		ritdt.clear();
	}

	/**
	 * Sets the fixed keys: okey is "V5DO07" joined to "A " with no gap and cut to seven
	 * characters, giving "V5DO07A".
	 */
	public void £inizi() {
		dmsrl.movel("04.00", true);
		dmspt.movel(RPJProgramSupport.Specials.BLANKS, true);
		okey.cat("V5DO07", "A ", 0, true);
		nkey.movel("V5D7A", true);
	}

}
