/*
 * Builds and runs a parameter screen for the function/method pair given by the caller. It loads
 * one of two 70-character row templates into work and appends the document type to the
 * value-schema rows. It then reshapes the rows and picks a title for each combination, and shows
 * the command line through the MDV module. When the key is F17, the 300-byte xmdvto record is
 * shifted for some combinations, edited by £g30 with COS/MODF, shifted back, tagged with the
 * template number and redisplayed. Every early exit is a qJump to G9MAIN, so qINRT is always set
 * on at the end; £iniztr can replace the text arrays with translations fetched through
 * aModule.£a£b.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3G30;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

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
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5FUC0I_IM")
public class V5FUC0I_IM extends RPJProgram {

	/**
	 * The only label: each qJump lands at G9MAIN at the very end of _main, so even an early exit
	 * still turns qINRT on.
	 */
	public enum TAG {
		G9MAIN
	}

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3Aua3B aModule;
	@Inject
	private ua3KEY keyModule;
	@Inject
	protected ua3MDV mdvModule;
	@Inject
	private ua3G30 g30Module;
	@DataDef(length = 10, value = "V5FUC0I_IM")
	private QCharacter programName;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceFile;
	/**
	 * Sixteen titles, chosen by index in the function/method chain of _main and copied into
	 * £g30ti; £iniztr may overwrite them with translated text.
	 */
	@DataDef(dimension = 30, length = 50, values = { "Impostazioni x documento/riga", "Impostazioni x documento/ogg.",
			"Impostazioni x oggetto", "Impostazioni x ente/doc./riga", "Impostazioni x ente/doc./ogg.",
			"Impostazioni x ente/rif.est./riga", "Impostazioni x ente/rif.est./ogg.", "Impostazioni x ente/oggetto",
			"Impostazioni x ente/data", "Impostazioni x ente/sintesi", "Impostazioni x viaggio/doc./riga",
			"Impostazioni x viaggio/doc./ogg.", "Impostazioni x data", "Impostazioni x commessa",
			"Impostazioni x oggetto/ente", "Impostazioni x matricola" })
	private QArray<QCharacter> tit;
	/**
	 * Template rows for par1 combinations: a 30-character label, then a code column, then a
	 * five-digit column at the end. Rows starting with three blanks belong to the row above.
	 * Elements 2, 10, 13 and 16 are the value-schema rows that get the document type appended, and
	 * the '+' and option lines sit at 17 to 20.
	 */
	@DataDef(dimension = 30, length = 70, values = { "Schema                        SPV5RDOC0F          00001",
			"Schema valori                 SKDR                00010",
			"Note                          V2SI/NO             00001",
			"Formato esteso                V2SI/NO             00001",
			"Esclude dettaglio             V2SI/NO             00001",
			"Subtotale per data            V2SI/NO             00001",
			"Totale per oggetto            V2SI/NO             00001",
			"Righe derivate                V 001003            00001",
			"   Schema                     SPV5RDOC0F          00001",
			"   Schema valori              SKDR                00010",
			"Riga origine                  V 001003            00001",
			"   Schema                     SPV5RDOC0F          00001",
			"   Schema valori              SKDR                00010",
			"Testata documento             V 001003            00001",
			"   Schema                     SPV5TDOC0F          00001",
			"   Schema valori              SKDO                00010",
			"+", "1              Si con decodifica", "2              Si senza decodifica", "               No" })
	private QArray<QCharacter> par1;
	/**
	 * Used for function C, and for E with any method except A and D; its rows line up index for
	 * index with par1, so the same appended elements and row shifts apply.
	 */
	@DataDef(dimension = 30, length = 70, values = { "Schema                        SPV5TDOC0F          00001",
			"Schema valori                 SKDO                00010",
			"Note                          V2SI/NO             00001",
			"Formato esteso                V2SI/NO             00001",
			"Esclude dettaglio             V2SI/NO             00001",
			"Subtotale per livello         V2SI/NO             00001",
			"Totale per ente               V2SI/NO             00001",
			"Righe documento               V 001003            00001",
			"   Schema                     SPV5RDOC0F          00001",
			"   Schema valori              SKDR                00010",
			"Riga destinazione             V 001003            00001",
			"   Schema                     SPV5RDOC0F          00001",
			"   Schema valori              SKDR                00010",
			"Righe origine                 V 001003            00001",
			"   Schema                     SPV5RDOC0F          00001",
			"   Schema valori              SKDR                00010",
			"+", "1              Si con decodifica", "2              Si senza decodifica", "               No" })
	private QArray<QCharacter> par2;
	/**
	 * Single rows spliced into work by index for particular combinations, e.g. element 11 for O/E
	 * and element 7 for C/R and C/O.
	 */
	@DataDef(dimension = 30, length = 70, values = { "Totale per data               V2SI/NO             00001",
			"Schema                        SPV5TDOC0F          00001",
			"Schema valori                 SKDO                00010",
			"Totale per ente               V2SI/NO             00001",
			"Totale per livello            V2SI/NO             00001",
			"Totale per rif.esterno        V2SI/NO             00001",
			"Totale per viaggio            V2SI/NO             00001",
			"Subtotale per oggetto         V2SI/NO             00001",
			"Totale per commessa           V2SI/NO             00001",
			"Subtotale per livello         V2SI/NO             00001",
			"Subtotale per ente            V2SI/NO             00001",
			"Totale per matricola          V2SI/NO             00001",
			".                                                        5" })
	private QArray<QCharacter> scr;
	/**
	 * One byte per element over the 300-byte key, so bytes can be shifted by position around the
	 * £g30 edit; co2 keeps the unshifted copy to read from.
	 */
	@DataDef(dimension = 300, length = 1)
	private QArray<QCharacter> co1;
	@DataDef(dimension = 300, length = 1)
	private QArray<QCharacter> co2;
	/**
	 * Scratch copy of work, so rows can be moved within work without reading elements already
	 * overwritten.
	 */
	@DataDef(dimension = 30, length = 70)
	private QArray<QCharacter> com_2;
	/**
	 * Rows handed to the folder; in _main it is filled from a 30-element template with padding, so
	 * elements past 30 end up blank.
	 */
	@DataDef(dimension = 200, length = 70)
	private QArray<QCharacter> work;
	/**
	 * Caller-visible 300-byte record, the fourth entry parameter; it receives mdvto after each
	 * display and is passed to £g30 as its code.
	 */
	@DataDef(length = 300)
	@Overlay(name = "£mdvto")
	private XMDVTO xmdvto;
	private MEDAV00F medav;
	@DataDef(initialized = true, length = 300)
	private Mdvto mdvto;
	@DataDef(initialized = true, length = 300)
	private Mdvt2 mdvt2;
	@DataDef(initialized = true, length = 300)
	private Mdvt1 mdvt1;
	/**
	 * Only the first 42 characters of a row pass through this buffer when the document type is
	 * appended.
	 */
	@DataDef(length = 42)
	private QCharacter buf42;
	@DataDef(precision = 5, packed = true)
	private QDecimal i;
	@DataDef(length = 10)
	private QCharacter dmsrl;
	@DataDef(length = 10)
	private QCharacter dmspt;
	@DataDef(length = 10)
	private QCharacter olfunz;
	@DataDef(length = 10)
	private QCharacter olmeto;
	@DataDef(length = 3)
	private QCharacter oltdoc;
	@DataDef(length = 10)
	private QCharacter uFunz;
	@DataDef(length = 10)
	private QCharacter uMeto;
	@DataDef(length = 3)
	private QCharacter uTdoc;
	@DataDef(length = 1)
	private QCharacter key;
	@DataDef(length = 8)
	private QCharacter risc;
	@DataDef(length = 25)
	private QCharacter dmdv;
	@DataDef(length = 10)
	private QCharacter pdsnp;
	/**
	 * Cleared before each B£MDV5 call; if still off afterwards the request was not cancelled.
	 */
	@DataDef(length = 1)
	private QCharacter in35;
	/**
	 * '1' when par1 was loaded and '2' for par2; written into £g30co once the edit is confirmed.
	 */
	@DataDef(length = 1)
	private QCharacter xmdvtp;
	@DataDef(length = 10)
	private QCharacter pdsnpOut;

	/**
	 * The order fixes how caller arguments bind: function, method, document type, key record, exit
	 * key, request and description.
	 */
	@Entry
	public QData[] _params() {

		return new QData[] { uFunz, uMeto, uTdoc, xmdvto, key, risc, dmdv };
	}

	@Main
	public void _main() {
		/* Se livello PDS > 6 e richiesta impostata */
		if (muModule.£mu_£pds_1.£pdspr.gt(6) && risc.ne(RPJProgramSupport.Specials.BLANKS)) {
			/* UI MDV */
			dmdv.move(RPJProgramSupport.Specials.BLANK);
			// Concatenation with zero blanks drops trailing blanks of the left part. With uTdoc
			// 'ABC', uFunz 'D' and uMeto 'R' the name becomes 'ABCDR' + 'V5INT' = 'ABCDRV5INT',
			// exactly 10 characters. With a blank method it becomes 'ABCDV5INT'.
			pdsnp.cat(uTdoc, uFunz, 0, true);
			pdsnp.cat(uMeto, 0);
			pdsnp.cat("V5INT", 0);
			in35.eval(RPJProgramSupport.Specials.OFF);
			qRPJ.qCall("B£MDV5", new QData[] { pdsnp, risc, mdvto, in35 });
			/* Se non annullata */
			if (in35.eq(RPJProgramSupport.Specials.OFF)) {
				/* Se scelta effettuata */
				if (risc.ne(RPJProgramSupport.Specials.BLANKS)) {
					/* Salvataggio XMDVTO x updb */
					xmdvto.movel(mdvto);
					dmdv.move(mdvto, true);
					/* UI riga comandi */
					£uimdv();
					// The result was shown, so everything else is skipped; a blank request after
					// the call skips it as well.
					qRPJ.qJump(TAG.G9MAIN);

				} else {
					qRPJ.qJump(TAG.G9MAIN);
				}
			}
		}
		// Reached when the level is 6 or less, when no request was given, or when B£MDV5 set in35
		// on.
		xmdvto.clear();
		/* Preparazione array per folder */
		imp1();
		// par1 covers every function except C and E, plus E/A and E/D; for example, E/R and C/O
		// fall to par2.
		if (uFunz.ne("C") && uFunz.ne("E") || uFunz.eq("E") && uMeto.eq("A") || uFunz.eq("E") && uMeto.eq("D")) {
			work.movea(par1, true);
			xmdvtp.movel("1");
		} else {
			/* Altrimenti */
			work.movea(par2, true);
			xmdvtp.movel("2");
		}
		/* Accoda tipo documento agli elementi 2, 10, 13 e 16 */
		buf42.movel(work.get(2), true);
		// With uTdoc 'ABC', the first 42 characters of a 'Schema valori ... SKDR' row become '...
		// SKDRABC'. movel rewrites only those 42, so the five-digit column at the end of the row
		// keeps its value.
		buf42.cat(buf42, uTdoc, 0);
		work.get(2).movel(buf42);
		// The same append is repeated through i for elements 10, 13 and 16.
		i.eval(10);
		buf42.movel(work.get(i), true);
		buf42.cat(buf42, uTdoc, 0);
		work.get(i).movel(buf42);
		i.eval(13);
		buf42.movel(work.get(i), true);
		buf42.cat(buf42, uTdoc, 0);
		work.get(i).movel(buf42);
		i.eval(16);
		buf42.movel(work.get(i), true);
		buf42.cat(buf42, uTdoc, 0);
		work.get(i).movel(buf42);
		/* Titolo e parametri per funzione/metodo */
		if (uFunz.eq("D") && uMeto.eq("R")) {
			/* Documento/riga */
			com_2.movea(1, work, 1);
			// Rows from 8 onward slide up to start at 6, which removes rows 6 and 7; padding
			// blanks the vacated tail.
			work.movea(6, com_2, 8, true);
			g30Module.£g30ti.movel(tit.get(1), true);
			/* Documento/oggetto */
		} else if (uFunz.eq("D") && uMeto.eq("O")) {
			g30Module.£g30ti.movel(tit.get(2), true);
		} else
			/* Oggetto */
			if (uFunz.eq("O") && uMeto.eq("D")) {
				com_2.movea(1, work, 1);
				i.eval(14);
				// Rows from 17 onward are copied up to 14, replacing the three-row block at 14 to
				// 16. Blanking from 17 then clears the old positions.
				work.movea(i, com_2, 17);
				i.eval(17);
				work.movea(i, RPJProgramSupport.Specials.BLANKS);
				g30Module.£g30ti.movel(tit.get(3), true);
			} else
				/* Oggetto per ente */
				if (uFunz.eq("O") && uMeto.eq("E")) {
					/* Add scr */
					work.get(6).movel(scr.get(11));
					com_2.movea(1, work, 1);
					i.eval(14);
					work.movea(i, com_2, 17);
					i.eval(17);
					work.movea(i, RPJProgramSupport.Specials.BLANKS);
					g30Module.£g30ti.movel(tit.get(3), true);
				} else
					/* Matricole */
					if (uFunz.eq("M") && uMeto.eq(" ")) {
						// Rows 6 and 7 are replaced by scr elements 13 and 12, with no other
						// reshaping.
						work.get(6).movel(scr.get(13), true);
						work.get(7).movel(scr.get(12));
						com_2.movea(1, work, 1);
						g30Module.£g30ti.movel(tit.get(16), true);
					} else
						/* Ente/documento/riga */
						if (uFunz.eq("E") && uMeto.eq("R")) {
							g30Module.£g30ti.movel(tit.get(4), true);
						} else
							/* Ente/documento/oggetto */
							if (uFunz.eq("E") && uMeto.eq("O")) {
								g30Module.£g30ti.movel(tit.get(5), true);
							} else
								/* Ente/rif. esterno/riga */
								if (uFunz.eq("E") && uMeto.eq("I")) {
									// Only row 6 is replaced, by scr element 6; E/G does the same
									// with a different title.
									work.get(6).movel(scr.get(6), true);
									g30Module.£g30ti.movel(tit.get(6), true);
								} else
									/* Ente/rif. esterno/oggetto */
									if (uFunz.eq("E") && uMeto.eq("G")) {
										work.get(6).movel(scr.get(6), true);
										g30Module.£g30ti.movel(tit.get(7), true);
									} else
										/* Ente/oggetto */
										if (uFunz.eq("E") && uMeto.eq("A")) {
											// Rows 6 and 7 are replaced in the com_2 copy by scr
											// elements 8 and 4, and the whole copy is moved back
											// with padding.
											com_2.movea(1, work, 1);
											com_2.get(6).movel(scr.get(8));
											com_2.get(7).movel(scr.get(4));
											work.movea(1, com_2, 1, true);
										} else
											/* Ente/data */
											if (uFunz.eq("E") && uMeto.eq("D")) {
												com_2.movea(1, work, 1);
												i.eval(14);
												work.movea(i, com_2, 17);
												i.eval(17);
												work.movea(i, RPJProgramSupport.Specials.BLANKS);
												g30Module.£g30ti.movel(tit.get(9), true);
											} else
												/* Ente/sintesi */
												if (uFunz.eq("E") && uMeto.eq("S")) {
													g30Module.£g30ti.movel(tit.get(10), true);
												} else
													/* Viaggio/documento/riga */
													if (uFunz.eq("C") && uMeto.eq("R")) {
														// Row 7 is replaced in the copy by scr element 7,
														// then rows from 7 slide up to 6, so row 6 is
														// removed and the new row takes its place.
														com_2.movea(1, work, 1);
														com_2.get(7).movel(scr.get(7));
														work.movea(6, com_2, 7, true);
														g30Module.£g30ti.movel(tit.get(11), true);
													} else
														/* Viaggio/documento/oggetto */
														if (uFunz.eq("C") && uMeto.eq("O")) {
															com_2.movea(1, work, 1);
															com_2.get(7).movel(scr.get(7));
															work.movea(6, com_2, 7, true);
															g30Module.£g30ti.movel(tit.get(12), true);
														} else
															/* Data */
															if (uFunz.eq("G")) {
																// Two passes: first the 14-to-16 block is removed,
																// then a fresh copy drops row 6, and finally row 6
																// is set to scr element 1.
																com_2.movea(1, work, 1);
																i.eval(14);
																work.movea(i, com_2, 17);
																i.eval(17);
																work.movea(i, RPJProgramSupport.Specials.BLANKS);
																com_2.movea(1, work, 1);
																work.movea(6, com_2, 7, true);
																work.get(6).movel(scr.get(1));
																g30Module.£g30ti.movel(tit.get(13), true);
															} else
																/* Commessa */
																if (uFunz.eq("K")) {
																	// Same block removal as O/D, then rows 6 and 7 are
																	// replaced by scr elements 8 and 9.
																	g30Module.£g30ti.movel(tit.get(14), true);
																	com_2.movea(1, work, 1);
																	i.eval(14);
																	work.movea(i, com_2, 17);
																	i.eval(17);
																	work.movea(i, RPJProgramSupport.Specials.BLANKS);
																	com_2.movea(1, work, 1);
																	com_2.get(6).movel(scr.get(8));
																	com_2.get(7).movel(scr.get(9));
																	work.movea(1, com_2, 1, true);
																}

		// Built the same way as pdsnp, but kept apart so pdsnp from the early call is left alone.
		pdsnpOut.cat(uTdoc, uFunz, 0, true);
		pdsnpOut.cat(uMeto, 0);
		pdsnpOut.cat("V5INT", 0);
		/* Se livello PDS > 5 */
		if (muModule.£mu_£pds_1.£pdspr.gt(5)) {
			// A request at level 6 goes straight to B£MDV5; without a request the display mode is
			// cleared before the command line is shown.
			if (risc.ne(RPJProgramSupport.Specials.BLANKS)) {
				/* UI MDV */
				qRPJ.qCall("B£MDV5", new QData[] { pdsnpOut, risc, mdvto, in35 });
			} else {
				/* Azzeramento visualizzazioni */
				mdvModule.£mdvpv.clear();
				/* UI riga comandi */
				£uimdv();
			}
			/* altrimenti */
		} else {
			/* Azzeramento visualizzazioni */
			mdvModule.£mdvpv.clear();
			/* UI riga comandi */
			£uimdv();
		}
		/* Salvataggio XMDVTO x updb */
		xmdvto.movel(mdvto);
		/* Se tasto diverso da F17 */
		if (key.ne(keyModule.£f17.byteValue())) {
			/* Uscita */
			qRPJ.qCall("B£GI25E", new QData[0]);
			qRPJ.qCall("B£GI25EA", new QData[0]);
			// When key does not hold F17 the program ends here after the two video resets; only
			// F17 goes on to the £g30 edit.
			qRPJ.qJump(TAG.G9MAIN);
		}
		if (uFunz.eq("D") && uMeto.eq("R")) {
			// co1 takes co2 from byte 17 at byte 15, so bytes 17 onward move two places left and
			// bytes 15 and 16 are dropped before £g30 sees the record.
			co1.movea(1, xmdvto);
			co2.movea(1, xmdvto);
			co1.movea(15, co2, 17);
			xmdvto.movea(co1, 1);
		} else {
			if (uFunz.eq("G") && uMeto.eq(" ") || uFunz.eq("C") && uMeto.eq("R")
					|| uFunz.eq("C") && uMeto.eq("O")) {
				// Same shift by one place: byte 16 moves to 15 and byte 15 is dropped.
				co1.movea(1, xmdvto);
				co2.movea(1, xmdvto);
				co1.movea(15, co2, 16);
				xmdvto.movea(co1, 1);
			}
		}
		/* Impostazione comune */
		g30Module.£g30fu.movel("COS");
		g30Module.£g30me.movel("MODF");
		g30Module.£g30co.movel(xmdvto, true);
		/* Chiamata £G30 */
		g30Module.£g30();
		/* Se non uscito con F12 */
		if (g30Module.£g30cm.ne(keyModule.£f12.byteValue())) {
			if (uFunz.eq("D") && uMeto.eq("R")) {
				co1.movea(1, g30Module.£g30co);
				co2.movea(1, g30Module.£g30co);
				// Reverses the earlier two-place shift: bytes 15 and 16 become blanks and the
				// original bytes from 15 move back to 17, so the dropped characters return as
				// blanks.
				co1.movea(15, "  ");
				co1.movea(17, co2, 15);
				g30Module.£g30co.movea(co1, 1);
			} else
				if (uFunz.eq("G") && uMeto.eq(" ") || uFunz.eq("C") && uMeto.eq("R")
						|| uFunz.eq("C") && uMeto.eq("O")) {
					co1.movea(1, g30Module.£g30co);
					co2.movea(1, g30Module.£g30co);
					// Reverses the one-place shift, leaving byte 15 blank.
					co1.movea(15, " ");
					co1.movea(16, co2, 15);
					g30Module.£g30co.movea(co1, 1);
				} else
					if (uFunz.eq("M")) {
						uMeto.eq(" ");
					}
			/* Reset video */
			qRPJ.qCall("B£GI25E", new QData[0]);
			qRPJ.qCall("B£GI25EA", new QData[0]);
			/* Caricamento testata fittizia xx rilanci */
			g30Module.£g30co.move(xmdvtp);
			/* Predisposizione video x eventuali rilanci */
			mdvto.movel(g30Module.£g30co);
			xmdvto.movel(mdvto);
			/* Imposto visualizzazioni da: test */
			mdvModule.£mdvpv.eval(1);
			/* UI video */
			£uimdv();
		}
		/* Tasto di uscita */
		key.movel(g30Module.£g30cm);
		qRPJ.qLabel(TAG.G9MAIN);
		// Every path reaches this step, either by falling through or through a qJump.
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	}

	/**
	 * Shows the command line through the MDV module; callers set £mdvpv (cleared or 1) before
	 * calling.
	 */
	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		/* UI riga comandi */
		mdvModule.£mdv();
	}

	/**
	 * Runs the translations only when a language code is set in bModule, then sets dmsrl to
	 * '05.00' and blanks dmspt.
	 */
	public void £inizi() {
		/* Se lingua impostata */
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
		bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANKS);
		dmsrl.movel("05.00", true);
		dmspt.movel(RPJProgramSupport.Specials.BLANKS, true);
	}

	/**
	 * Five translation requests go through aModule.£a£b. Each uses function TRA, the program name
	 * as an OJ*PGM object, the current language and a key pair: TXT/TIT, or £G30 with PAR1, PAR2,
	 * SCR or £30A. Each array goes in through £a£bio with its element count and is replaced by
	 * what comes back.
	 */
	public void £iniztr() {
		/* Titoli */
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("TIT");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(tit);
		// qElem gives the declared dimension, 30 for tit, so £a£b knows how many elements £a£bio
		// carries.
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(tit));
		aModule.£a£b();
		tit.eval(aModule.£a£bio);
		/* parametri folder 1 */
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G30");
		aModule.£a£bdsi.£a£bi_d1.eval("PAR1");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(par1);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(par1));
		aModule.£a£b();
		par1.eval(aModule.£a£bio);
		/* parametri folder 2 */
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G30");
		aModule.£a£bdsi.£a£bi_d1.eval("PAR2");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(par2);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(par2));
		aModule.£a£b();
		par2.eval(aModule.£a£bio);
		/* parametri comuni */
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G30");
		aModule.£a£bdsi.£a£bi_d1.eval("SCR");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(scr);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(scr));
		aModule.£a£b();
		scr.eval(aModule.£a£bio);
		/* parametri £30A */
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G30");
		aModule.£a£bdsi.£a£bi_d1.eval("£30A");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		// work is passed with its full 200-element count, unlike the 30-element arrays above.
		aModule.£a£bio.eval(work);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(work));
		aModule.£a£b();
		work.eval(aModule.£a£bio);
	}

	public void imp1() {
	}

	public static class XMDVTO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

	}

	public static class Mdvto extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

	}

	/**
	 * Lays four fields end to end over the first 45 of 300 bytes: positions 1-3, 4-18, 19-30 and
	 * 31-45.
	 */
	public static class Mdvt2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@Overlay(position = 1)
		@DataDef(length = 3)
		/* causale magazzino */
		public QCharacter $$cdmg;
		@Overlay(position = 4)
		@DataDef(length = 15)
		/* codice articolo */
		public QCharacter $$arti;
		@Overlay(position = 19)
		@DataDef(length = 12)
		/* locazione */
		public QCharacter $$locn;
		@Overlay(position = 31)
		@DataDef(length = 15)
		public QCharacter $$nrlo;
	}

	public static class Mdvt1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

	}

}
