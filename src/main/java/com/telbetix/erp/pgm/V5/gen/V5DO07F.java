/*
 * Copies attribute values of documents into Bua3FIES0F records. Each pass of _main reads the next
 * header (V5TDOC0F, when indicator U1 is on) or row (V5RDOC0F, when U2 is on), and stops once
 * indicator 50, handed to that read, is set. imppar then fills the OAV module's object type,
 * parameter and code from paramDs and the current record. For each of the five entry keys that is
 * not blank, a value is fetched and checked against that key's bounds, and a failing value hands
 * control back to S1MAIN. Accepted values become the five keys of the written record, and £inizi
 * supplies the bound defaults and paramDs these steps read.
 */
package com.telbetix.erp.pgm.V5.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.HIVAL;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.LOVAL;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.file.dbf.Bua3.gen.Bua3FIES0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.MU.gen.ua3MUB;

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
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5DO07F")
public class V5DO07F extends RPJProgram {

	private static final long serialVersionUID = 1L;

	public enum TAG {
		S1MAIN
	}

	@Inject
	private RPJProgramSupport qRPJ;

	@SuppressWarnings("unused")
	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3TNU tnuModule;
	@Inject
	private ua3OAV oavModule;
	@Inject
	private ua3RITES ritesModule;

	protected transient QRRDataSet<V5TDOC0F> v5tdocr;
	protected transient QRRDataSet<V5RDOC0F> v5rdocr;

	protected transient QRRDataSet<Bua3FIES0F> b£fiesr;

	@DataDef(length = 10, value = "V5DO07F   ")
	private QCharacter pgmName;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter srcFile;

	@DataDef(length = 15, dimension = 5)
	private QArray<QCharacter> fil;
	/**
	 * Attribute codes received as an entry parameter; a blank entry is skipped, so from zero to
	 * five attributes are fetched per document.
	 */
	@DataDef(length = 15, dimension = 5)
	private QArray<QCharacter> key;

	/**
	 * Fetched value per key, written out as f£key1 to f£key5; it is cleared before each document,
	 * so skipped keys are written blank.
	 */
	@DataDef(length = 30, dimension = 5)
	private QArray<QCharacter> oav;
	/**
	 * Text bounds per key. Text values are compared against them directly, and a blank max means
	 * no upper limit; for numeric values conver turns them into mnn and mnx.
	 */
	@DataDef(length = 30, dimension = 5)
	private QArray<QCharacter> min;
	@DataDef(length = 30, dimension = 5)
	private QArray<QCharacter> max;

	/**
	 * Numeric bounds, set to LOVAL and HIVAL by £inizi, so a key whose text bounds are both blank
	 * accepts any number.
	 */
	@DataDef(packed = true, precision = 15, scale = 5, dimension = 5)
	private QArray<QDecimal> mnn;
	@DataDef(packed = true, precision = 15, scale = 5, dimension = 5)
	private QArray<QDecimal> mnx;

	/**
	 * Per-key flag that conver sets to X, so each key's text bounds are converted only once for
	 * the whole run; £inizi clears it.
	 */
	@DataDef(length = 1, dimension = 5)
	private QArray<QCharacter> num;

	/**
	 * Parameter structure loaded in £inizi; imppar reads its fields t$bçsa, t$bçsb and t$bçsh.
	 */
	private Buc7S$DS paramDs;
	
	@Overlay(name = "£udlda")
	private UdldaStruct udlda;

	@DataDef(length = 10)
	private QCharacter dmsrl;

	@DataDef(length = 10)
	private QCharacter dmspt;

	/**
	 * Mode passed to £oav: V on the first attempt for a key, then LETM on each repeat when the
	 * attribute reports MULT.
	 */
	@DataDef(length = 10)
	private QCharacter oavMode;

	@DataDef(packed = true, precision = 5)
	private QDecimal index;

	@DataDef(length = 4)
	private QCharacter rowNumber;

	/**
	 * Fifteen-character window used by conver, so only the first 15 of the 30 characters of a
	 * bound reach £tnu.
	 */
	@DataDef(length = 15)
	private QCharacter valueBuffer;

	/**
	 * Starts at 1 and grows by one per written record, so after three writes it holds 4.
	 */
	@DataDef(packed = true, precision = 11)
	private QDecimal counter;
	@DataDef(packed = true, precision = 11)
	private QDecimal attempt;

	/**
	 * Entry parameters: the five attribute codes, followed by their lower and upper bounds.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { key, min, max };
	}

	@Main
	public void _main() {

		counter.eval(1);
		while (qRPJ.qRunnable()) {

			qRPJ.qLabel(TAG.S1MAIN);

			// Only the file whose indicator is on is read, and the read reports through indicator
			// 50, which is tested just below.
			if (qRPJ.qINU1.eq(ON))
				v5tdocr.read(qRPJ.qIN.get(50));
			
			if (qRPJ.qINU2.eq(ON)) 
				v5rdocr.read(qRPJ.qIN.get(50));

			if (qRPJ.qIN.get(50).eq(ON))
				break;

			// Clearing oav here keeps values from the previous document out of the keys of this
			// one.
			oav.clear();
			// imppar must run before the key loop, because £oav looks up each attribute against
			// the type, parameter and code it sets.
			imppar();
			index.eval(1);
			while (qRPJ.qRunnable() && index.le(5)) {

				if (!key.get(index).eq(BLANKS)) {

					oavMode.movel("V");
					attempt.eval(1);
					while (qRPJ.qRunnable()) {
				
						oavModule.£oavfu.movel("ATT");
						oavModule.£oavme.movel(oavMode);
						oavModule.£oavat.movel(key.get(index));
						oavModule.£oav();

						// NR and NP results are numeric and are checked against mnn and mnx; any
						// other result is checked as text against min and max.
						if (oavModule.£oavot.eq("NR") || oavModule.£oavot.eq("NP")) {
							
							// The bounds are converted on first use only, and only when at least
							// one of them is given; with both blank, the LOVAL and HIVAL defaults
							// stay in place.
							if (num.get(index).eq(BLANKS) && min.get(index).ne(BLANKS)
									|| num.get(index).eq(BLANKS) && max.get(index).ne(BLANKS))
								conver();

							if (oavModule.£oavon.lt(mnn.get(index)) || oavModule.£oavon.gt(mnx.get(index))) {

								if (oavModule.£oavm2.ne("MULT") || (oavModule.£oavm2.eq("MULT") && oavModule.£oavms.eq("FINE"))) {
									qRPJ.qJump(TAG.S1MAIN);
									break;
								}

							}
							else {
								// NR values are offset before formatting: 42, for example, becomes
								// 1000000042.
								if (oavModule.£oavot.eq("NR")) 
									oavModule.£oavon.plus(1000000000);
								// The number is formatted by £tnu as type N with 5 decimals, and
								// the result is moved into this key's slot of oav.
								tnuModule.£tn.clear();
								tnuModule.£tnunr.eval(oavModule.£oavon);
								tnuModule.£tnutp.movel("N");
								tnuModule.£tnupd.eval(5);
								tnuModule.£tnu();
								oav.movea(index, tnuModule.£tn, 16);					
								break;
							}
											
						}
						else {

							// The text value is stored before the range test, so a MULT retry
							// overwrites it with the next value fetched.
							oav.get(index).eval(oavModule.£oavdo.£oavo_vaes);

							// A value below min, or above a non-blank max, fails; a value inside
							// the range ends the retry loop and is kept.
							if (oav.get(index).lt(min.get(index)) || (oav.get(index).gt(max.get(index)) && max.get(index).ne(BLANKS))) {
								if (oavModule.£oavm2.ne("MULT") || (oavModule.£oavm2.eq("MULT") && oavModule.£oavms.eq("FINE"))) {
									qRPJ.qJump(TAG.S1MAIN);
									break;
								}
							}
							else
								break;	
							
						}
						// This point is reached only after a rejected value that may still be
						// retried, so later attempts ask £oav for the next value of a multi-value
						// attribute.
						if (oavModule.£oavm2.eq("MULT"))
							oavMode.movel("LETM");
						attempt.plus(1);
							
					}

				}
				index.plus(1);
			}
			// imposta campi di chiave e scarica record
			b£fiesr.clear();
			// The record key starts from the member stored in the MUB module's £udlda.
			b£fiesr.get().f£scen.movel(£Mub.£udlda.get().£udmbr);
			if (qRPJ.qINU1.eq(ON))
				b£fiesr.get().f£ogge.movel(v5tdocr.get().tçndoc);
			if (qRPJ.qINU2.eq(ON))
				rowNumber.movel(v5rdocr.get().rçnrig);
			// For rows, the object is the document number joined with the 4-character row number.
			if (qRPJ.qINU2.eq(ON))
				b£fiesr.get().f£ogge.cat(v5rdocr.get().rçndoc, rowNumber);
			b£fiesr.get().f£key1.movel(oav.get(1));
			b£fiesr.get().f£key2.movel(oav.get(2));
			b£fiesr.get().f£key3.movel(oav.get(3));
			b£fiesr.get().f£key4.movel(oav.get(4));
			b£fiesr.get().f£key5.movel(oav.get(5));
			// The write is reached once the key loop finishes, with oav holding the accepted value
			// of each key.
			b£fiesr.write();
			counter.plus(1);

		}

		// The last-record indicator is set once indicator 50 ends the read loop.
		qRPJ.qINLR.eval(ON);
	}

	/**
	 * Sets the defaults _main relies on: no converted bounds, open numeric ranges, and paramDs
	 * loaded through £rites using the member in udlda.
	 */
	public void £inizi() {

		dmsrl.movel("02.00", true);
		dmspt.movel(BLANKS, true);

		index.eval(0);
		num.clear();
		mnn.eval(LOVAL);
		mnx.eval(HIVAL);

		ritesModule.£ritst.movel("B§SB£");
		ritesModule.£ritel.movel(udlda.u$memb, true);
		ritesModule.£rites();

		// With indicator 35 on after £rites, paramDs is cleared, so imppar sees blank type and
		// parameter and falls to its default branch.
		if (qRPJ.qIN.get(35).eq(ON))
			paramDs.clear();
		
		if (qRPJ.qIN.get(35).eq(OFF))
			paramDs.movel(ritesModule.£ritli);

	}

	/**
	 * Chooses the code, and sometimes the parameter, for £oav from the object type in t$bçsa.
	 * Header or row fields are used according to U1 or U2, and an unknown type falls back to the
	 * document itself.
	 */
	public void imppar() {

		oavModule.£oavt1.movel(paramDs.t$bçsa, true);
		oavModule.£oavp1.movel(paramDs.t$bçsb, true);
		// The code starts blank, so types whose branch sets nothing for the current mode look
		// attributes up with an empty code.
		oavModule.£oavc1.clear();

		if (oavModule.£oavt1.eq("E1")) {

			if (qRPJ.qINU1.eq(ON))
				oavModule.£oavc1.clear();

			if (qRPJ.qINU2.eq(ON))
				oavModule.£oavc1.movel(v5rdocr.get().rçnure, true);

		}
		else if (oavModule.£oavt1.eq("AR")) {
			if (qRPJ.qINU1.eq(ON))
				oavModule.£oavc1.clear();

			if (qRPJ.qINU2.eq(ON))
				if (v5rdocr.get().rçtpog.eq("AR"))
					oavModule.£oavc1.movel(v5rdocr.get().rçcdog, true);
				else
					oavModule.£oavc1.clear();
		}
		else if (oavModule.£oavt1.eq("CN")) {
			// For CN, t$bçsh selects which pair of code and type fields is used: blank, 1 or 2.
			// The type is taken from the record only when t$bçsb left the parameter blank.
			if (paramDs.t$bçsh.eq(" ")) {
			
				if (qRPJ.qINU1.eq(ON))
					oavModule.£oavc1.movel(v5tdocr.get().tçcdcl, true);

				if (qRPJ.qINU2.eq(ON))
					oavModule.£oavc1.movel(v5rdocr.get().rçcdcl, true);

				if (oavModule.£oavp1.eq(BLANKS)) {

					if (qRPJ.qINU1.eq(ON))
						oavModule.£oavp1.movel(v5tdocr.get().tçtccl, true);

					if (qRPJ.qINU2.eq(ON))
						oavModule.£oavp1.movel(v5rdocr.get().rçtccl, true);
				}
			}
			else if (paramDs.t$bçsh.eq("1")) {

				if (qRPJ.qINU1.eq(ON))
					oavModule.£oavc1.movel(v5tdocr.get().tçcdcc, true);

				if (qRPJ.qINU2.eq(ON))
					oavModule.£oavc1.movel(v5rdocr.get().rçcded, true);

				if (oavModule.£oavp1.eq(BLANKS)) {

					if (qRPJ.qINU1.eq(ON))
						oavModule.£oavp1.movel(v5tdocr.get().tçtcdc, true);

					if (qRPJ.qINU2.eq(ON))
						oavModule.£oavp1.movel(v5rdocr.get().rçtcdd, true);
				}

			}
			else if (paramDs.t$bçsh.eq("2")) {

				if (qRPJ.qINU1.eq(ON))
					oavModule.£oavc1.movel(v5tdocr.get().tçcods, true);

				if (qRPJ.qINU2.eq(ON))
					oavModule.£oavc1.movel(v5rdocr.get().rçcods, true);

				if (oavModule.£oavp1.eq(BLANKS)) {

					if (qRPJ.qINU1.eq(ON))
						oavModule.£oavp1.movel(v5tdocr.get().tçtcds, true);

					if (qRPJ.qINU2.eq(ON))
						oavModule.£oavp1.movel(v5rdocr.get().rçtcds, true);

				}

			}
		}
		else if (oavModule.£oavt1.eq("DO")) {
			
			if (qRPJ.qINU1.eq(ON))
				oavModule.£oavp1.movel(v5tdocr.get().tçtdoc, true);

			if (qRPJ.qINU1.eq(ON))
				oavModule.£oavc1.movel(v5tdocr.get().tçndoc, true);

			if (qRPJ.qINU2.eq(ON))
				oavModule.£oavp1.movel(v5rdocr.get().rçtdoc, true);
			
			if (qRPJ.qINU2.eq(ON))
				oavModule.£oavc1.movel(v5rdocr.get().rçndoc, true);
			
		}
		else if (oavModule.£oavt1.eq("DR")) {
			
			if (qRPJ.qINU1.eq(ON))
				oavModule.£oavp1.clear();

			if (qRPJ.qINU1.eq(ON))
				oavModule.£oavc1.clear();

			if (qRPJ.qINU2.eq(ON))
				oavModule.£oavp1.movel(v5rdocr.get().rçtdoc, true);
			
			if (qRPJ.qINU2.eq(ON))
				oavModule.£oavc1.movel(v5rdocr.get().rçndoc, true);

			// The row number is copied first so that it can be joined after the document number,
			// the same way the output record builds f£ogge.
			if (qRPJ.qINU2.eq(ON))
				rowNumber.movel(v5rdocr.get().rçnrig);
			
			if (qRPJ.qINU2.eq(ON))
				oavModule.£oavc1.cat(v5rdocr.get().rçndoc, rowNumber, true);
		
		}
		else if (oavModule.£oavt1.eq("CM")) {
			
			if (qRPJ.qINU1.eq(ON))
				oavModule.£oavc1.movel(v5tdocr.get().tçcomm, true);
			
			if (qRPJ.qINU2.eq(ON))
				oavModule.£oavc1.movel(v5rdocr.get().rçcomm, true);
		
		}
		else if (oavModule.£oavt1.eq("D8") && oavModule.£oavp1.eq("*YYMD")) {
			
			// D8 applies only when the parameter is *YYMD, and TA only when it is VAL; with any
			// other parameter these types fall through to the default branch.
			if (qRPJ.qINU1.eq(ON))
				oavModule.£oavc1.movel(v5tdocr.get().tçdtco, true);

			if (qRPJ.qINU2.eq(ON))
				oavModule.£oavc1.movel(v5rdocr.get().rçdtcc, true);
		
		}
		else if (oavModule.£oavt1.eq("TA") && oavModule.£oavp1.eq("VAL")) {
			
			if (qRPJ.qINU1.eq(ON))
				oavModule.£oavc1.movel(v5tdocr.get().tçvalu, true);
			
			if (qRPJ.qINU2.eq(ON))
				oavModule.£oavc1.movel(v5rdocr.get().rçvalr, true);
		
		}
		else {

			// Default: headers are looked up as DO with type and number, and rows as DR with the
			// document number plus row number.
			if (qRPJ.qINU1.eq(ON))
				oavModule.£oavt1.movel("DO", true);
			
			if (qRPJ.qINU1.eq(ON))
				oavModule.£oavp1.movel(v5tdocr.get().tçtdoc, true);
			
			if (qRPJ.qINU1.eq(ON))
				oavModule.£oavc1.movel(v5tdocr.get().tçndoc, true);

			if (qRPJ.qINU2.eq(ON))
				oavModule.£oavt1.movel("DR", true);
			
			if (qRPJ.qINU2.eq(ON))
				oavModule.£oavp1.movel(v5rdocr.get().rçtdoc, true);
			
			if (qRPJ.qINU2.eq(ON))
				rowNumber.movel(v5rdocr.get().rçnrig);
			
			if (qRPJ.qINU2.eq(ON))
				oavModule.£oavc1.cat(v5rdocr.get().rçndoc, rowNumber, true);
			
		}
			
	}
	
	/**
	 * Converts the current key's text min and max to numbers through £tnu with type A and 0
	 * decimals, using the shared index.
	 */
	public void conver() {

		tnuModule.£tn.clear();
		valueBuffer.movel(min.get(index));
		tnuModule.£tn.movea(valueBuffer);
		tnuModule.£tnutp.movel("A");
		tnuModule.£tnupd.eval(0);
		tnuModule.£tnu();
		// £tn is cleared before each conversion so that leftover characters from the earlier value
		// do not mix into this one.
		mnn.get(index).eval(tnuModule.£tnunr);
		
		tnuModule.£tn.clear();
		valueBuffer.movel(max.get(index));
		tnuModule.£tn.movea(valueBuffer);
		tnuModule.£tnutp.movel("A");
		tnuModule.£tnupd.eval(0);
		tnuModule.£tnu();
		mnx.get(index).eval(tnuModule.£tnunr);
		
		// The flag marks this key as converted, so the test in _main skips conver for it
		// afterwards.
		num.get(index).movel("X");
		
	}
	
	/**
	 * Overlay on £udlda; u$memb, at position 897, supplies the member passed to £rites in £inizi.
	 */
	public static class UdldaStruct extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;

		@Overlay(position = 493)
		@DataDef(length = 8)
		public QCharacter u$nses;
		
		@Overlay(position = 897)
		@DataDef(length = 10)
		public QCharacter u$memb;
		
	}

	/**
	 * Parameter layout loaded from £ritli: a 2-character object type at position 1, a 10-character
	 * parameter at 3, and further fields up to a 15-character selector at 42.
	 */
	public static class Buc7S$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$bçsa;

		@DataDef(length = 10)
		@Overlay(position = 3)
		public QCharacter t$bçsb;

	    @DataDef(length = 10)
	    @Overlay(position = 13)
	    public QCharacter t$bçsc;
	    
	    @DataDef(precision = 8 )
	    @Overlay(position = 23)
	    public QDecimal t$bçsd;
	    
	    @DataDef(precision = 4, scale = 2)
	    @Overlay(position = 31)
	    public QDecimal t$bçse;

	    @DataDef(length = 6)
	    @Overlay(position = 35)
	    public QCharacter t$bçsf;

	    @DataDef(length = 1)
	    @Overlay(position = 41)
	    public QCharacter t$bçsg;

	    /**
	     * Read by imppar as the selector for the CN branch.
	     */
	    @DataDef(length = 15)
	    @Overlay(position = 42)
	    public QCharacter t$bçsh;
	    
	}
	
}
