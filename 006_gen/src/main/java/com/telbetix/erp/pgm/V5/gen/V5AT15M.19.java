package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5AT150F;
import com.telbetix.erp.file.dbf.V5.gen.V5AT150L;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G00;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.JA.gen.ua3JAY;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QBinary;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Optional;
import org.telbetix.sys.il.data.annotation.Procedure;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProcedureSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5AT15M")
public class V5AT15M extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	protected ua3MUB £Mub;

		@Inject
		private ua3JAX £Jax;

		@Inject
		private ua3FUN £Fun;

		@Inject
		private ua3JAY £Jay;

		@Inject
		private ua3TNU £Tnu;

		@Inject
		private ua3V5 £V5;

		@Inject
		private ua3G00 £G00;

	@FileDef(info = "v5at150ld")
	protected transient QKSDataSet<V5AT150L> v5at150r;
	
	@DataDef(length = 15)
	private QCharacter xxidse;
	
	@FileDef(info = "v5at150fd")
	protected transient QRRDataSet<V5AT150F> v5at150;
	
	@DataDef(length = 30000, varying = true)
	private QCharacter strpar;
	
	@DataDef(initialized = true)
	private V5AT15 v5at15;
	
	@DataDef(precision = 9, packed = true)
	private QDecimal knrr0;
	
	private ua3MU_ua3LOU13DS_1 £mu_£lou13ds_1;
	
	private ua3MU_ua3LOU13DS_2 £mu_£lou13ds_2;
	
	@DataDef(length = 10)
	private QCharacter xfunfu;
	
	@DataDef(length = 10)
	private QCharacter xfunme;
	
	@DataDef(length = 10)
	private QCharacter agunfu;
	
	@DataDef(length = 10)
	private QCharacter agunme;
	
	@DataDef(precision = 11, packed = true)
	private QDecimal deleteCount;
	
	public void vis_inc() {
		// The record number comes from the NRR0( attribute in strpar, turned into a number.
		knrr0.eval(£Tnu.£tnup_a2n(£Jax.p_rxatt(strpar.s(), "NRR0(", " ", null, null).s()));
		
		// The relative-record read fills the file buffer. V5AT15C is called only when that record
		// exists.
		v5at150.chain(knrr0, false);
		{
			if (qRPJ.qFound(v5at150).b()) {
				£Jax.£jax_snd();
				agunfu.movel("PRES", true);
				agunme.movel("SE", true);
				qRPJ.qCall("V5AT15C");
			}
		}
	}
	public void rselri() {
		// Indicator 15 and 16 are set as a pair to the opposite of what 15 held, so each call
		// flips the selection before carwrk runs.
		if (((QIndicator)qRPJ.qIN.get(15)).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qIN.movea(15, "01");
		} else {
			qRPJ.qIN.movea(15, "10");
		}
		carwrk();
	}

	public void g00out() {
		v5at15.wwidse.eval(xxidse);
		// remove every record of the session before sending the output
		v5at150r.setll(v5at15.wwidse);
		// The count starts at 1, so after the loop it is one more than the number of deleted
		// records. For example, 3 deletions leave 4.
		deleteCount.eval(1);
		{
			while (qRPJ.qRunnable()) {
				v5at150r.reade(v5at15.wwidse);
				if (qRPJ.qEof(v5at150r).b()) break;
				
				// The delete acts on the record just read by reade, so the read has to come first.
				v5at150r.delete();
				deleteCount.plus(1);
			}
		}

		£G00.£g00fu.eval("OUT");
		£G00.£g00me.eval("");
		// The entry text is the trimmed program name followed by "\ENTRY".
		£G00.£g00da.£g00te.eval(£Mub.£mu_£pds_1.£pdsnp.qTrim().s() + "\\ENTRY");
		// The return string joins the fields in this exact order with no separators. Its layout
		// depends on each field's fixed length.
		£G00.£g00da.£g00re.eval(£Fun.£funpg.s() + xfunfu.s() + xfunme.s() + £Fun.£funms.s() + £Fun.£funfi.s() + £Fun.£funcm.s() + £Fun.£fund1.s() + £V5.£v5pds.s());
		£G00.£g00();
	}

	
	public void £jax_log() {
	}
	

	
					@Procedure(name = "P_£LOU13SETVAL")
					protected class P_ua3LOU13SETVAL {
						
						@Inject
						private RPJProcedureSupport qPRO;
						
						@Inject
						private RPJDisplaySupport qDSP;
						
											@DataDef(binaryType = BinaryType.SHORT)
										private QBinary iCount;
						
											@DataDef(binaryType = BinaryType.SHORT)
										private QBinary lookupIndex;
						
											@DataDef(binaryType = BinaryType.SHORT)
										private QBinary yCount;
						

						/**
						 * Stores a text value by name. The search order is £jayenm, then the field
						 * list, then the overflow table.
						 */
						public void qExec(String lcampo, String xval, @Optional String befPlace) {
							iCount.eval(£Jay.£jayenm.qLookup(lcampo));
					if (iCount.gt(0)) {
						
						{
							if (qPRO.qParms().gt(2) && qRPJ.qBox(befPlace).eq("1")) {
								£Jay.£jayvbefe.get(iCount).eval(xval);
							} else {
								£Jay.£jayvafte.get(iCount).eval(xval);
							}
						}
						
					} else {
						
						// Not found in £jayenm, so the name is looked up in the field list. A
						// "before" value for a name in neither list is dropped, and only "after"
						// values fall through to the overflow table.
						iCount.eval(£mu_£lou13ds_1.£lou13lcampo.qLookup(lcampo));
						
						{
							if (qPRO.qParms().gt(2) && qRPJ.qBox(befPlace).eq("1")) {
								if (iCount.gt(0)) {
									£Jay.£jayvbef.get(iCount).eval(xval);
									
								}
							} else {
								if (iCount.gt(0)) {
									£Jay.£jayvaft.get(iCount).eval(xval);
									
								} else {
									
									// The overflow table keeps text and number side by side.
									// Setting text resets the number to 0, so a later
									// P_£LOU13GETNUM for this name returns 0.
									lookupIndex.eval(£mu_£lou13ds_2.£lou13onam.qLookup(lcampo, 1));
									
									if (lookupIndex.gt(0)) {
										£mu_£lou13ds_2.£lou13oval.get(lookupIndex).eval(xval);
										£mu_£lou13ds_2.£lou13onum.get(lookupIndex).eval(0);
									} else {
										// store the name in the first free slot
										yCount.eval(£mu_£lou13ds_2.£lou13onam.qLookup("", 1));
										
										if (yCount.gt(0)) {
											£mu_£lou13ds_2.£lou13onam.get(yCount).eval(lcampo);
											£mu_£lou13ds_2.£lou13oval.get(yCount).eval(xval);
											£mu_£lou13ds_2.£lou13onum.get(yCount).eval(0);
										}
									}
								}
							}
						}
					}
					}
						
					}
	
					@Procedure(name = "P_£LOU13SETNUM")
					protected class P_ua3LOU13SETNUM {
						
						@Inject
						private RPJProcedureSupport qPRO;
						
						@Inject
						private RPJDisplaySupport qDSP;
						
											@DataDef(binaryType = BinaryType.SHORT)
										private QBinary iCount;
						
											@DataDef(binaryType = BinaryType.SHORT)
										private QBinary lookupIndex;
						
											@DataDef(binaryType = BinaryType.SHORT)
										private QBinary yCount;
						

						public void qExec(String lcampo, Double xnum, @Optional String befPlace) {
							// The numeric setter looks only in the field list and never in the
							// £jayenm list the text setter checks first. Numbers therefore never
							// reach the £jayvbefe/£jayvafte slots.
							iCount.eval(£mu_£lou13ds_1.£lou13lcampo.qLookup(lcampo));
					if (iCount.gt(0)) {
						£Jay.£jaydsfld.eval(£Jay.£jayfldlst.get(iCount));
					}
						
						{
							if (qPRO.qParms().gt(2) && qRPJ.qBox(befPlace).eq("1")) {
								if (iCount.gt(0)) {
									£Jay.£jaynumbef.get(iCount).eval(xnum);
									{
										// A field formatted "D8*YYMD" keeps its text as the number
										// cut to 8 digits with no decimals and edited with code
										// "X". Other fields use edit code "Q", trimmed.
										if (£Jay.£jaydsfld.£jayfog.eq("D8*YYMD")) {
											£Jay.£jayvbef.get(iCount).eval(qRPJ.qEditc(qRPJ.qDec(qRPJ.qBox(xnum), 8, 0), "X"));
										} else {
											£Jay.£jayvbef.get(iCount).eval((qRPJ.qEditc(qRPJ.qBox(xnum), "Q")).qTrim());
											
										}
									}
								}
							} else {
								if (iCount.gt(0)) {
									£Jay.£jaynumaft.get(iCount).eval(xnum);
									{
										if (£Jay.£jaydsfld.£jayfog.eq("D8*YYMD")) {
											£Jay.£jayvaft.get(iCount).eval(qRPJ.qEditc(qRPJ.qDec(qRPJ.qBox(xnum), 8, 0), "X"));
										} else {
											£Jay.£jayvaft.get(iCount).eval((qRPJ.qEditc(qRPJ.qBox(xnum), "Q")).qTrim());
											
										}
									}
								} else {
									lookupIndex.eval(£mu_£lou13ds_2.£lou13onam.qLookup(lcampo, 1));
									if (lookupIndex.gt(0)) {
										£mu_£lou13ds_2.£lou13onum.get(lookupIndex).eval(xnum);
										£mu_£lou13ds_2.£lou13oval.get(lookupIndex).eval((qRPJ.qEditc(qRPJ.qBox(xnum), "Q")).qTrim());
										// The edited text has every comma turned into a period, so
										// names stored only in the overflow table always hold a
										// period as decimal mark. Fields found in the field list
										// keep the edited form as it is.
										£mu_£lou13ds_2.£lou13oval.get(lookupIndex).eval(qRPJ.qXlate(",", ".", £mu_£lou13ds_2.£lou13oval.get(lookupIndex)));
									} else {
										// A name not yet known takes the first slot whose name is
										// blank. If none is free, the value is dropped without
										// notice.
										yCount.eval(£mu_£lou13ds_2.£lou13onam.qLookup("", 1));
										if (yCount.gt(0)) {
											£mu_£lou13ds_2.£lou13onam.get(yCount).eval(lcampo);
											£mu_£lou13ds_2.£lou13oval.get(yCount).eval(qRPJ.qEditc(qRPJ.qBox(xnum), "Q"));
											£mu_£lou13ds_2.£lou13oval.get(yCount).eval(qRPJ.qXlate(",", ".", £mu_£lou13ds_2.£lou13oval.get(yCount)));
											£mu_£lou13ds_2.£lou13onum.get(yCount).eval(xnum);
										}
									}
								}
							}
						}
					}
						
					}
	
					@Procedure(name = "P_£LOU13GETVAL")
					protected class P_ua3LOU13GETVAL {
						
						@Inject
						private RPJProcedureSupport qPRO;
						
						@Inject
						private RPJDisplaySupport qDSP;
						
											@DataDef(length = 30000, varying = true)
										private QCharacter wrkVal;
						
											@DataDef(binaryType = BinaryType.SHORT)
										private QBinary iCount;
						
						/**
						 * Reads a text value in the same search order as P_£LOU13SETVAL. A name
						 * found nowhere yields an empty string. A "before" read of a name in
						 * neither list keeps whatever wrkVal held from the last call.
						 */
						public QCharacter qExec(String lcampo, @Optional String befPlace) {
					iCount.eval(£Jay.£jayenm.qLookup(lcampo));
					if (iCount.gt(0)) {
						{
							if (qPRO.qParms().gt(1) && qRPJ.qBox(befPlace).eq("1")) {
								wrkVal.eval(£Jay.£jayvbefe.get(iCount));
							} else {
								wrkVal.eval(£Jay.£jayvafte.get(iCount));
							}
						}
					} else {
						iCount.eval(£mu_£lou13ds_1.£lou13lcampo.qLookup(lcampo));
						{
							if (qPRO.qParms().gt(1) && qRPJ.qBox(befPlace).eq("1")) {
								if (iCount.gt(0)) {
									wrkVal.eval(£Jay.£jayvbef.get(iCount));
								}
							} else {
								if (iCount.gt(0)) {
									wrkVal.eval(£Jay.£jayvaft.get(iCount));
								} else {
									iCount.eval(£mu_£lou13ds_2.£lou13onam.qLookup(lcampo, 1));
									if (iCount.gt(0)) {
										wrkVal.eval(£mu_£lou13ds_2.£lou13oval.get(iCount));
									} else {
										wrkVal.eval("");
									}
								}
							}
						}
					}
					return wrkVal;
					}
							
					}
	
					@Procedure(name = "P_£LOU13GETNUM")
					protected class P_ua3LOU13GETNUM {
						
						@Inject
						private RPJProcedureSupport qPRO;
						
						@Inject
						private RPJDisplaySupport qDSP;
						
											@DataDef(precision = 21, scale = 6, packed = true)
										private QDecimal wrkNum;
						
											@DataDef(binaryType = BinaryType.SHORT)
										private QBinary iCount;
						
						/**
						 * Reads a number by name. When nothing matches, a "before" read keeps the
						 * value left in wrkNum from the previous call, while an "after" read of an
						 * unknown name yields 0.
						 */
						public QDecimal qExec(String lcampo, @Optional String befPlace) {
					iCount.eval(£mu_£lou13ds_1.£lou13lcampo.qLookup(lcampo));
						{
							if (qPRO.qParms().gt(1) && qRPJ.qBox(befPlace).eq("1")) {
								if (iCount.gt(0)) {
									wrkNum.eval(£Jay.£jaynumbef.get(iCount));
								}
							} else {
								if (iCount.gt(0)) {
									wrkNum.eval(£Jay.£jaynumaft.get(iCount));
								} else {
									iCount.eval(£mu_£lou13ds_2.£lou13onam.qLookup(lcampo, 1));
									if (iCount.gt(0)) {
										wrkNum.eval(£mu_£lou13ds_2.£lou13onum.get(iCount));
									} else {
										wrkNum.eval(0);
									}
								}
							}
						}
					return wrkNum;
					}
							
					}
	
					@Procedure(name = "P_£LOU13SETVSAV")
					protected class P_ua3LOU13SETVSAV {
						
						@Inject
						private RPJProcedureSupport qPRO;
						
						@Inject
						private RPJDisplaySupport qDSP;
						
											@DataDef(binaryType = BinaryType.SHORT)
										private QBinary iCount;
						
											@DataDef(binaryType = BinaryType.SHORT)
										private QBinary lookupIndex;
						
											@DataDef(binaryType = BinaryType.SHORT)
										private QBinary yCount;
						

						/**
						 * Stores the saved copy of a text value. Names in neither list are
						 * ignored, and the overflow table is never used.
						 */
						public void qExec(String lcampo, String xval) {
							iCount.eval(£Jay.£jayenm.qLookup(lcampo));
					if (iCount.gt(0)) {
						£Jay.£jayvsave.get(iCount).eval(xval);
					} else {
						iCount.eval(£mu_£lou13ds_1.£lou13lcampo.qLookup(lcampo));
						if (iCount.gt(0)) {
							£Jay.£jayvsav.get(iCount).eval(xval);
						}
					}
						}
						
					}
	
					@Procedure(name = "P_£LOU13SETNSAV")
					protected class P_ua3LOU13SETNSAV {
						
						@Inject
						private RPJProcedureSupport qPRO;
						
						@Inject
						private RPJDisplaySupport qDSP;
						
											@DataDef(binaryType = BinaryType.SHORT)
										private QBinary iCount;
						
											@DataDef(binaryType = BinaryType.SHORT)
										private QBinary lookupIndex;
						
											@DataDef(binaryType = BinaryType.SHORT)
										private QBinary yCount;
						

						/**
						 * A name missing from the field list is only looked up in the overflow
						 * table, and nothing is stored there.
						 */
						public void qExec(String lcampo, Double xnum) {
					iCount.eval(£mu_£lou13ds_1.£lou13lcampo.qLookup(lcampo));
					if (iCount.gt(0)) {
						£Jay.£jaynumsav.get(iCount).eval(xnum);
						£Jay.£jayvsav.get(iCount).eval((qRPJ.qEditc(qRPJ.qBox(xnum), "Q")).qTrim());
					} else {
						lookupIndex.eval(£mu_£lou13ds_2.£lou13onam.qLookup(lcampo, 1));
					}
					}
								
					}
	
					@Procedure(name = "P_£LOU13GETVSAV")
					protected class P_ua3LOU13GETVSAV {
						
						@Inject
						private RPJProcedureSupport qPRO;
						
						@Inject
						private RPJDisplaySupport qDSP;
						
											@DataDef(length = 30000, varying = true)
										private QCharacter wrkVal;
						
											@DataDef(binaryType = BinaryType.SHORT)
										private QBinary iCount;
						
						/**
						 * Reads the saved text value. For a name in neither list, wrkVal is
						 * returned unchanged from the previous call.
						 */
						public QCharacter qExec(String lcampo) {
					iCount.eval(£Jay.£jayenm.qLookup(lcampo));
					if (iCount.gt(0)) {
						wrkVal.eval(£Jay.£jayvsave.get(iCount));
					} else {
						iCount.eval(£mu_£lou13ds_1.£lou13lcampo.qLookup(lcampo));
						if (iCount.gt(0)) {
							wrkVal.eval(£Jay.£jayvsav.get(iCount));
						}
					}
					return wrkVal;
					}
							
					}
	
					@Procedure(name = "P_£LOU13GETNSAV")
					protected class P_ua3LOU13GETNSAV {
						
						@Inject
						private RPJProcedureSupport qPRO;
						
						@Inject
						private RPJDisplaySupport qDSP;
						
											@DataDef(precision = 21, scale = 6, packed = true)
										private QDecimal wrkNum;
						
											@DataDef(binaryType = BinaryType.SHORT)
										private QBinary iCount;
						
						/**
						 * For a name missing from the field list, wrkNum is returned unchanged
						 * from the previous call.
						 */
						public QDecimal qExec(String lcampo) {
					iCount.eval(£mu_£lou13ds_1.£lou13lcampo.qLookup(lcampo));
					
					if (iCount.gt(0)) {
						wrkNum.eval(£Jay.£jaynumsav.get(iCount));
					}
					return wrkNum;
					}
							
					}
	
				
}
