/*
 * Lays out one V5STAT0F record as public QCharacter and QDecimal fields, with no methods added to
 * QRecordWrapper. @DataDef gives each character field a fixed length and each decimal a packed
 * precision and scale. Many fields share a four-letter suffix and a width with a field of V5RDOC0F
 * or V5RDOC0J. Others with a shared suffix are wider here, and d6oraq is narrower. The record ends
 * with long numbered runs: 20-character codes, precision-15 numbers and eight-digit values.
 */
package com.telbetix.erp.file.dbf.V5.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/** Record format of the database file V5STAT0F. */
public class V5STAT0F extends QRecordWrapper {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 3)
	public QCharacter d6tipc;
	@DataDef(length = 2)
	public QCharacter d6azie;
	/**
	 * d6tccl and d6cdcl have the 3- and 15-character lengths of rçtccl and rçcdcl in V5RDOC0F; the
	 * pairs d6tcdc and d6cdcc, d6tcdf and d6codf, and d6tcds and d6cods repeat that 3-plus-15
	 * shape.
	 */
	@DataDef(length = 3)
	public QCharacter d6tccl;
	@DataDef(length = 15)
	public QCharacter d6cdcl;
	@DataDef(length = 3)
	public QCharacter d6tcdc;
	@DataDef(length = 15)
	public QCharacter d6cdcc;
	@DataDef(length = 3)
	public QCharacter d6tcdf;
	@DataDef(length = 15)
	public QCharacter d6codf;
	@DataDef(length = 3)
	public QCharacter d6tcds;
	@DataDef(length = 15)
	public QCharacter d6cods;
	/**
	 * d6cnaz to d6cate are five 20-character fields in a row, followed by the 15-character d6sete.
	 */
	@DataDef(length = 20)
	public QCharacter d6cnaz;
	@DataDef(length = 20)
	public QCharacter d6creg;
	@DataDef(length = 20)
	public QCharacter d6prov;
	@DataDef(length = 20)
	public QCharacter d6zona;
	@DataDef(length = 20)
	public QCharacter d6cate;
	@DataDef(length = 15)
	public QCharacter d6sete;
	/**
	 * d6tdoc, d6ndoc and d6nrig have the 3-character, 10-character and precision-4 definitions of
	 * rçtdoc, rçndoc and rçnrig, so values of those V5RDOC0F fields fit here unchanged.
	 */
	@DataDef(length = 3)
	public QCharacter d6tdoc;
	@DataDef(length = 10)
	public QCharacter d6ndoc;
	@DataDef(length = 2)
	public QCharacter d6smdo;
	@DataDef(length = 3)
	public QCharacter d6mdoc;
	@DataDef(length = 3)
	public QCharacter d6tmod;
	@DataDef(length = 2)
	public QCharacter d6strg;
	@DataDef(length = 3)
	public QCharacter d6trig;
	@DataDef(precision = 4, scale = 0, packed = true)
	public QDecimal d6nrig;
	@DataDef(length = 10)
	public QCharacter d6ccrc;
	@DataDef(length = 3)
	public QCharacter d6cdmg;
	/**
	 * Twenty characters, twice the 10 of rçreco in V5RDOC0F; d6age1 to d6age4 are likewise 20
	 * characters against the 3 of rçage1 to rçage4.
	 */
	@DataDef(length = 20)
	public QCharacter d6reco;
	@DataDef(length = 20)
	public QCharacter d6age1;
	@DataDef(length = 20)
	public QCharacter d6age2;
	@DataDef(length = 20)
	public QCharacter d6age3;
	@DataDef(length = 20)
	public QCharacter d6age4;
	/**
	 * d6nrri, d6tdor, d6ndor and d6nrir match the V5RDOC0F definitions of rçnrri, rçtdor, rçndor
	 * and rçnrir: precision 4, 3 characters, 10 characters and precision 4.
	 */
	@DataDef(precision = 4, scale = 0, packed = true)
	public QDecimal d6nrri;
	@DataDef(length = 3)
	public QCharacter d6tdor;
	@DataDef(length = 10)
	public QCharacter d6ndor;
	@DataDef(precision = 4, scale = 0, packed = true)
	public QDecimal d6nrir;
	/**
	 * Twenty characters, wider than the 10 of rçcomm; d6ncon and d6oper are likewise 20 characters
	 * against the 15 of rçncon and rçoper.
	 */
	@DataDef(length = 20)
	public QCharacter d6comm;
	@DataDef(length = 20)
	public QCharacter d6ncon;
	/**
	 * Twenty characters, whereas rçoraq in V5RDOC0F has thirty, so a value using all thirty does
	 * not fit here; d6doaq matches rçdoaq at eight digits.
	 */
	@DataDef(length = 20)
	public QCharacter d6oraq;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal d6doaq;
	@DataDef(length = 20)
	public QCharacter d6conf;
	@DataDef(length = 20)
	public QCharacter d6oper;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal d6dtco;
	/**
	 * d6nbol and d6dbol match tçnbol (20 characters) and tçdbol (precision 8) in V5RDOC0J.
	 */
	@DataDef(length = 20)
	public QCharacter d6nbol;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal d6dbol;
	@DataDef(length = 15)
	public QCharacter d6arti;
	@DataDef(length = 20)
	public QCharacter d6tiar;
	@DataDef(length = 20)
	public QCharacter d6tpar;
	@DataDef(length = 20)
	public QCharacter d6clma;
	@DataDef(length = 20)
	public QCharacter d6clge;
	@DataDef(length = 20)
	public QCharacter d6clco;
	/**
	 * d6tpog, d6cdog and d6desc have the 12, 15 and 35 characters of rçtpog, rçcdog and rçdsog.
	 */
	@DataDef(length = 12)
	public QCharacter d6tpog;
	@DataDef(length = 15)
	public QCharacter d6cdog;
	@DataDef(length = 35)
	public QCharacter d6desc;
	@DataDef(length = 10)
	public QCharacter d6prog;
	@DataDef(length = 15)
	public QCharacter d6cont;
	@DataDef(length = 2)
	public QCharacter d6unms;
	/**
	 * Precision 11 and scale 3 allow up to eight integer and three fraction digits, so 2.5 is held
	 * as 2.500; d6qt02 and d6qtbg share this definition.
	 */
	@DataDef(precision = 11, scale = 3, packed = true)
	public QDecimal d6qt01;
	@DataDef(length = 2)
	public QCharacter d6unma;
	@DataDef(precision = 11, scale = 3, packed = true)
	public QDecimal d6qt02;
	/**
	 * Precision 21 and scale 6 give 15 integer and 6 fraction digits. d6imne, d6cost, d6impr,
	 * d6imsc, d6val1 to d6val5, d6imsp, d6vesc, d6imbg and d6dico share this definition.
	 */
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal d6imlo;
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal d6imne;
	/**
	 * Four characters, like tçvalu in V5RDOC0J and rçvalr in V5RDOC0F.
	 */
	@DataDef(length = 4)
	public QCharacter d6valu;
	/**
	 * Precision 12 and scale 6, the same as rçcamr in V5RDOC0F, so the largest magnitude is
	 * 999999.999999.
	 */
	@DataDef(precision = 12, scale = 6, packed = true)
	public QDecimal d6camb;
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal d6cost;
	@DataDef(length = 1)
	public QCharacter d6fl04;
	/**
	 * Twelve characters where rçtpro in V5RDOC0F has ten; d6npro and d6dpro match rçnpro and
	 * rçdpro.
	 */
	@DataDef(length = 12)
	public QCharacter d6tpro;
	@DataDef(length = 15)
	public QCharacter d6npro;
	@DataDef(length = 15)
	public QCharacter d6nfat;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal d6dfat;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal d6dpro;
	@DataDef(length = 15)
	public QCharacter d6espr;
	@DataDef(length = 15)
	public QCharacter d6pepr;
	@DataDef(length = 10)
	public QCharacter d6esco;
	@DataDef(length = 10)
	public QCharacter d6peco;
	@DataDef(length = 3)
	public QCharacter d6divi;
	@DataDef(length = 20)
	public QCharacter d6copa;
	@DataDef(length = 20)
	public QCharacter d6sped;
	@DataDef(length = 20)
	public QCharacter d6cons;
	@DataDef(length = 1)
	public QCharacter d6fl01;
	@DataDef(length = 10)
	public QCharacter d6utin;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal d6dtin;
	/**
	 * Six digits with no fraction, like d6orag and rçorin: whole values up to 999999.
	 */
	@DataDef(precision = 6, scale = 0, packed = true)
	public QDecimal d6orin;
	@DataDef(length = 10)
	public QCharacter d6utag;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal d6dtag;
	@DataDef(precision = 6, scale = 0, packed = true)
	public QDecimal d6orag;
	@DataDef(length = 1)
	public QCharacter d6fl02;
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal d6impr;
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal d6imsc;
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal d6val1;
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal d6val2;
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal d6val3;
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal d6val4;
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal d6val5;
	@DataDef(length = 12)
	public QCharacter d6tpsp;
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal d6imsp;
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal d6vesc;
	@DataDef(precision = 11, scale = 3, packed = true)
	public QDecimal d6qtbg;
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal d6imbg;
	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal d6cobg;
	/**
	 * Twenty 20-character fields, numbered d6cod1 to d6cod9, then d6cod0, then d6cd11 to d6cd20,
	 * so d6cod0 is the tenth and not the first.
	 */
	@DataDef(length = 20)
	public QCharacter d6cod1;
	@DataDef(length = 20)
	public QCharacter d6cod2;
	@DataDef(length = 20)
	public QCharacter d6cod3;
	@DataDef(length = 20)
	public QCharacter d6cod4;
	@DataDef(length = 20)
	public QCharacter d6cod5;
	@DataDef(length = 20)
	public QCharacter d6cod6;
	@DataDef(length = 20)
	public QCharacter d6cod7;
	@DataDef(length = 20)
	public QCharacter d6cod8;
	@DataDef(length = 20)
	public QCharacter d6cod9;
	@DataDef(length = 20)
	public QCharacter d6cod0;
	@DataDef(length = 20)
	public QCharacter d6cd11;
	@DataDef(length = 20)
	public QCharacter d6cd12;
	@DataDef(length = 20)
	public QCharacter d6cd13;
	@DataDef(length = 20)
	public QCharacter d6cd14;
	@DataDef(length = 20)
	public QCharacter d6cd15;
	@DataDef(length = 20)
	public QCharacter d6cd16;
	@DataDef(length = 20)
	public QCharacter d6cd17;
	@DataDef(length = 20)
	public QCharacter d6cd18;
	@DataDef(length = 20)
	public QCharacter d6cd19;
	@DataDef(length = 20)
	public QCharacter d6cd20;
	/**
	 * Twenty fields with precision 15 and scale 5, numbered the same way: d6num1 to d6num9,
	 * d6num0, then d6nr11 to d6nr20. Each holds up to ten integer digits, so 12345678901 does not
	 * fit.
	 */
	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal d6num1;
	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal d6num2;
	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal d6num3;
	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal d6num4;
	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal d6num5;
	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal d6num6;
	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal d6num7;
	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal d6num8;
	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal d6num9;
	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal d6num0;
	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal d6nr11;
	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal d6nr12;
	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal d6nr13;
	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal d6nr14;
	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal d6nr15;
	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal d6nr16;
	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal d6nr17;
	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal d6nr18;
	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal d6nr19;
	@DataDef(precision = 15, scale = 5, packed = true)
	public QDecimal d6nr20;
	/**
	 * d6dt01 to d6dt20 are twenty eight-digit, scale-0 fields, each holding values up to 99999999;
	 * unlike the two runs above, the tenth is numbered 10.
	 */
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal d6dt01;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal d6dt02;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal d6dt03;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal d6dt04;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal d6dt05;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal d6dt06;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal d6dt07;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal d6dt08;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal d6dt09;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal d6dt10;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal d6dt11;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal d6dt12;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal d6dt13;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal d6dt14;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal d6dt15;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal d6dt16;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal d6dt17;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal d6dt18;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal d6dt19;
	@DataDef(precision = 8, scale = 0, packed = true)
	public QDecimal d6dt20;
	/**
	 * One character; d6fl01 to d6fl05 are spread through the record instead of being declared
	 * together, with d6fl04 after d6cost, this one after the eight-digit run, and d6fl05 last of
	 * all.
	 */
	@DataDef(length = 1)
	public QCharacter d6fl03;
	@DataDef(precision = 21, scale = 6, packed = true)
	public QDecimal d6dico;
	@DataDef(length = 1)
	public QCharacter d6fl05;
}
