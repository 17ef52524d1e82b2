package com.telbetix.erp.pgm.ovr;

import com.telbetix.erp.file.dbf.Bua3.gen.Bua3QQF00L;
import com.telbetix.erp.file.dbf.Bua3.gen.Bua3QQF10F;
import com.telbetix.erp.file.dbf.Bua3.gen.Bua3TABELDS;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.PostConstruct;
import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBinary;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataContext;
import org.telbetix.sys.il.data.QDataFactory;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QPointer;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Open;
import org.telbetix.sys.il.data.annotation.Optional;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.cmd.JobState;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;


@Program(name = "B\u00a3QQ00V")
public class Bua3QQ00V {
	public static enum TAG {
		G9MAIN
	};

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3Bua3 bua3;

	@FileDef(userOpen = true)
	protected QKSDataSet<Bua3QQF00L> b£qqf0r;

	private APIERROR apierror;

	public static class APIERROR extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(precision = 10, value = "156")
		public QDecimal aebytprv;

		@DataDef(precision = 10)
		public QDecimal aebytavl;

		@DataDef(length = 7)
		public QCharacter aeexcpid;

		@DataDef(length = 1)
		public QCharacter £mu_apierror_1;

		@DataDef(length = 128)
		public QCharacter aeexcpdta;
	}

	@DataDef(length = 20)
	private QCharacter crtnom;

	@DataDef(length = 10)
	private QCharacter crtext;

	@DataDef(binaryType = BinaryType.INTEGER)
	private QBinary crtsiz;

	@DataDef(length = 1)
	private QCharacter crtval;

	@DataDef(length = 10)
	private QCharacter crtaut;

	@DataDef(length = 50)
	private QCharacter crttxt;

	@DataDef(length = 10)
	private QCharacter crtrpl;

	@DataDef(length = 10)
	private QCharacter crtdom;

	@DataDef(length = 20)
	private QCharacter rtvnom;

	@DataDef(binaryType = BinaryType.INTEGER)
	private QBinary rtvpos;

	@DataDef(binaryType = BinaryType.INTEGER)
	private QBinary rtvlen;

	@DataDef(length = 20)
	private QCharacter chgnom;

	@DataDef(binaryType = BinaryType.INTEGER)
	private QBinary chgpos;

	@DataDef(binaryType = BinaryType.INTEGER)
	private QBinary chglen;

	@DataDef(length = 1)
	private QCharacter chgaux;

	private QUSH0100 qush0100;

	@DataDef(qualified = true)
	private LISTJOBDS listjobds;

	@DataDef(length = 7, value = "QUSLJOB")
	private String qusljob;

	private QUSL020001 qusl020001;

	@DataDef(qualified = true)
	private QUSL020001 ljob200;

	@DataDef(length = 10)
	private QCharacter jobMasterName;

	@DataDef(length = 10)
	private QCharacter jobMasterUser;

	@DataDef(length = 6)
	private QCharacter jobMasterNumber;

	@DataDef(precision = 15, packed = true, value = "0")
	private QDecimal count;

	@DataDef(length = 32048)
	private QCharacter receivervariable;

	private QIndicator errorfound;

	@DataDef(length = 10)
	private QCharacter qqfunz;

	@DataDef(length = 2000)
	private QCharacter qqparm;

	@DataDef(length = 100)
	private QCharacter qqpb1;

	@DataDef(length = 100)
	private QCharacter qqpb2;

	@DataDef(length = 2000)
	private QCharacter qqparm_w;

	private QPointer smeenvptr;

	@DataDef(length = 2000)
	private QCharacter idsParm;

	@Overlay(name = "*PGMSTATUS")
	private ua3MU_ua3PDSQQ_1 pdsqq1;

	public static class ua3MU_ua3PDSQQ_1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		public QCharacter £qdsnp;

		@DataDef(precision = 5)
		public QDecimal £qdssc;

		@DataDef(length = 5)
		public QCharacter filler_0;

		@DataDef(length = 8)
		public QCharacter £qdssi;

		@DataDef(length = 8)
		public QCharacter filler_1;

		@DataDef(precision = 3)
		public QDecimal £qdspr;

		@DataDef(length = 41)
		public QCharacter filler_2;

		@DataDef(length = 10)
		public QCharacter £qdsnl;

		@DataDef(length = 80)
		public QCharacter £qdstx;

		@DataDef(length = 30)
		public QCharacter filler_3;

		@DataDef(length = 8)
		public QCharacter £qdsnf;

		@DataDef(length = 35)
		public QCharacter £qdsif;

		@DataDef(length = 10)
		public QCharacter £qdsjn;

		@DataDef(length = 10)
		public QCharacter £qdsnu;

		@DataDef(precision = 6)
		public QDecimal £qdsjz;

		@DataDef(length = 64)
		public QCharacter filler_4;

		@DataDef(length = 10)
		public QCharacter £qdsnm;
	}

	@DataDef(length = 10)
	private QCharacter libreria;

	@DataDef(length = 10)
	private QCharacter libling;

	@DataDef(precision = 10)
	private QDecimal nccsid;

	@DataDef(length = 512)
	private QCharacter rtnbuffer;

	@DataDef(precision = 10)
	private QDecimal buflen;

	private QPointer prtnbuffer;

	@DataDef(precision = 10)
	private QDecimal nrtn;

	@DataDef(length = 1000)
	private QCharacter exccmd;

	@DataDef(precision = 15, scale = 5, packed = true, value = "1000")
	private QDecimal exclen;

	@DataDef(length = 165)
	private QCharacter libsys;

	@DataDef(length = 100)
	private Bua3U$DS bUds;

	@DataDef(length = 100)
	private Aua3B$DS aBds;

	public static class Bua3U$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		public QCharacter t$b£ua;

		@DataDef(length = 10)
		public QCharacter t$b£um;

		@DataDef(length = 10)
		public QCharacter t$b£uc;

		@DataDef(length = 10)
		public QCharacter t$b£uw;

		@DataDef(length = 1)
		public QCharacter t$b£us;

		@DataDef(length = 1)
		public QCharacter t$b£ut;

		@DataDef(length = 1)
		public QCharacter t$b£uu;

		@DataDef(length = 3)
		public QCharacter t$b£ub;

		@DataDef(length = 15)
		public QCharacter t$b£ud;

		@DataDef(length = 2)
		public QCharacter t$b£ue;

		@DataDef(length = 3)
		public QCharacter t$b£uf;

		@DataDef(length = 3)
		public QCharacter t$b£up;
	}

	public static class Aua3B$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		public QCharacter t$a£ba;

		@DataDef(length = 1)
		public QCharacter t$a£bb;

		@DataDef(length = 1)
		public QCharacter t$a£bc;

		@DataDef(length = 2)
		public QCharacter t$a£bd;

		@DataDef(length = 2)
		public QCharacter t$a£be;
	}

	public static class ua3Q50EDS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		public QCharacter £q5e01;

		@DataDef(length = 15)
		public QCharacter £q5exx;

		@DataDef(length = 3)
		public QCharacter £q5e03;

		@DataDef(length = 3)
		public QCharacter £q5e04;
	}

	public static class ua3Q50FDS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £q5f01;

		@DataDef(length = 10)
		public QCharacter £q5f02;

		@DataDef(length = 10)
		public QCharacter £q5f03;

		@DataDef(length = 6)
		public QCharacter £q5f04;
	}

	public static class ua3Q00EDS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 5)
		public QCharacter £q0e01;

		@DataDef(length = 15)
		public QCharacter £q0e02;

		@DataDef(length = 2)
		public QCharacter £q0e03;

		@DataDef(length = 2)
		public QCharacter £q0e04;
	}

	@DataDef(length = 100)
	private ua3Q50EDS q50eds;

	@DataDef(length = 100)
	private ua3Q50FDS q50fds;

	@DataDef(length = 100)
	private ua3Q00EDS q00eds;

	private Bua3QQF10F qqf1;

	private Bua3TABELDS tabel;

	@DataDef(length = 1)
	private QCharacter uErro;

	@DataDef(length = 15)
	private QCharacter locElement;

	@DataDef(length = 10)
	private QCharacter qqexit;

	@DataDef(length = 10)
	private QCharacter kf0elem;

	@DataDef(length = 10)
	private QCharacter uFunz;

	@DataDef(length = 10)
	private QCharacter uMeto;

	@DataDef(length = 15)
	private QCharacter uIdoj;

	@DataDef(length = 3000)
	private QCharacter uParm;

	@DataDef(precision = 5, packed = true)
	private QDecimal uA;

	@DataDef(length = 7)
	private QCharacter uMess;

	@DataDef(length = 10)
	private QCharacter uFine;

	@DataDef(dimension = 10, length = 100, values = {
			"RMVENVVAR ENVVAR(SMEB\u00a31) LEVEL(*JOB)",
			"RMVENVVAR ENVVAR(SMEB\u00a32) LEVEL(*JOB)",
			"RMVENVVAR ENVVAR(SMELOC) LEVEL(*JOB)",
			"RMVENVVAR ENVVAR(SMEENV) LEVEL(*JOB)",
			"RMVENVVAR ENVVAR(SMESES) LEVEL(*JOB)" })
	private QArray<QCharacter> dltv;

	@DataDef(dimension = 10, length = 100, values = {
			"RMVENVVAR ENVVAR(SMESESWRK) LEVEL(*JOB)",
			"RMVENVVAR ENVVAR(SMESES) LEVEL(*JOB)" })
	private QArray<QCharacter> cmd;

	@DataDef(precision = 5, packed = true)
	private QDecimal dv;

	@DataDef(precision = 5, packed = true)
	private QDecimal ui2;

	@DataDef(precision = 11, packed = true)
	private QDecimal loop;

	@DataDef(precision = 5, packed = true)
	private QDecimal ui;

	@DataDef(precision = 5, packed = true)
	private QDecimal uIdx;

	@Inject
	private QDataContext dataContext;

	private Map<String, QCharacter> environmentVariables;

	public static class LISTJOBDS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 20, value = "*BLANKS")
		public QCharacter quserspacename;

		@DataDef(length = 8, value = "*BLANKS")
		public QCharacter formatname;

		@DataDef(length = 26, value = "*BLANKS")
		public QCharacter qjobname;

		@DataDef(length = 10, value = "*BLANKS")
		public QCharacter status;

		@DataDef(length = 1, value = "*BLANKS")
		public QCharacter jobtype;

		@DataDef(precision = 10, value = "0")
		public QDecimal nbroffieldtoreturn;

		@DataDef(dimension = 100, precision = 10, value = "0")
		public QArray<QDecimal> keyoffiledstoreturn;

	}

	public static class QUSH0100 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 64)
		public QCharacter qusua;

		@DataDef(binaryType = BinaryType.INTEGER)
		public QBinary qussgh;

		@DataDef(length = 4)
		public QCharacter qussrl;

		@DataDef(length = 8)
		public QCharacter qusfn;

		@DataDef(length = 10)
		public QCharacter qusau;

		@DataDef(length = 13)
		public QCharacter qusdtc;

		@DataDef(length = 1)
		public QCharacter qusis;

		@DataDef(binaryType = BinaryType.INTEGER)
		public QBinary qussus;

		@DataDef(binaryType = BinaryType.INTEGER)
		public QBinary qusoip;

		@DataDef(binaryType = BinaryType.INTEGER)
		public QBinary qussip;

		@DataDef(binaryType = BinaryType.INTEGER)
		public QBinary qusohs;

		@DataDef(binaryType = BinaryType.INTEGER)
		public QBinary qusshs;

		@DataDef(binaryType = BinaryType.INTEGER)
		public QBinary qusold;

		@DataDef(binaryType = BinaryType.INTEGER)
		public QBinary qussld;

		@DataDef(binaryType = BinaryType.INTEGER)
		public QBinary qusnbrle;

		@DataDef(binaryType = BinaryType.INTEGER)
		public QBinary qussee;

		@DataDef(binaryType = BinaryType.INTEGER)
		public QBinary qussidle;

		@DataDef(length = 2)
		public QCharacter quscid;

		@DataDef(length = 3)
		public QCharacter quslid;

		@DataDef(length = 1)
		public QCharacter qussli;

		@DataDef(length = 42)
		public QCharacter quserved00;
	}

	public static class QUSH0300 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 64)
		public QCharacter qusua00;

		@DataDef(binaryType = BinaryType.INTEGER)
		public QBinary qussgh00;

		@DataDef(length = 4)
		public QCharacter qussrl00;

		@DataDef(length = 8)
		public QCharacter qusfn00;

		@DataDef(length = 10)
		public QCharacter qusau00;

		@DataDef(length = 13)
		public QCharacter qusdtc00;

		@DataDef(length = 1)
		public QCharacter qusis00;

		@DataDef(binaryType = BinaryType.INTEGER)
		public QBinary qussus00;

		@DataDef(binaryType = BinaryType.INTEGER)
		public QBinary qusoip00;

		@DataDef(binaryType = BinaryType.INTEGER)
		public QBinary qussip00;

		@DataDef(binaryType = BinaryType.INTEGER)
		public QBinary qusohs00;

		@DataDef(binaryType = BinaryType.INTEGER)
		public QBinary qusshs00;

		@DataDef(binaryType = BinaryType.INTEGER)
		public QBinary qusold00;

		@DataDef(binaryType = BinaryType.INTEGER)
		public QBinary qussld00;

		@DataDef(binaryType = BinaryType.INTEGER)
		public QBinary qusnbrle00;

		@DataDef(binaryType = BinaryType.INTEGER)
		public QBinary qussee00;

		@DataDef(binaryType = BinaryType.INTEGER)
		public QBinary qussidle00;

		@DataDef(length = 2)
		public QCharacter quscid00;

		@DataDef(length = 3)
		public QCharacter quslid00;

		@DataDef(length = 1)
		public QCharacter qussli00;

		@DataDef(length = 42)
		public QCharacter qusrsv1;

		@DataDef(length = 256)
		public QCharacter qusepn;

		@DataDef(length = 128)
		public QCharacter qusrsv2;

	}

	public static class QUSLI extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		public QCharacter qusjn;

		@DataDef(length = 10)
		public QCharacter qusun;

		@DataDef(length = 6)
		public QCharacter qusjnbr;

		@DataDef(length = 10)
		public QCharacter qustatus;

		@DataDef(length = 10)
		public QCharacter qusus;

		@DataDef(length = 10)
		public QCharacter qususl;

		@DataDef(length = 8)
		public QCharacter qusormat;

		@DataDef(length = 1)
		public QCharacter qusjt;

		@DataDef(length = 3)
		public QCharacter quserved15;

		@DataDef(binaryType = BinaryType.INTEGER)
		public QBinary qusnftr;
	}

	public static class QUSLH extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		public QCharacter qusjn00;

		@DataDef(length = 10)
		public QCharacter qusun00;

		@DataDef(length = 6)
		public QCharacter qusjnbr00;
	}

	public static class QUSL010002 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		public QCharacter qusjnu;

		@DataDef(length = 10)
		public QCharacter qusunu;

		@DataDef(length = 6)
		public QCharacter qusjnbru;

		@DataDef(length = 16)
		public QCharacter qusiji;

		@DataDef(length = 10)
		public QCharacter qustatus00;

		@DataDef(length = 1)
		public QCharacter qusjt00;

		@DataDef(length = 1)
		public QCharacter qusjs;

		@DataDef(length = 2)
		public QCharacter quserved16;
	}

	public static class QUSLKF extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(binaryType = BinaryType.INTEGER)
		public QBinary quslfir;

		@DataDef(binaryType = BinaryType.INTEGER)
		public QBinary quskf;

		@DataDef(length = 1)
		public QCharacter qustod;

		@DataDef(length = 3)
		public QCharacter quserved17;

		@DataDef(binaryType = BinaryType.INTEGER)
		public QBinary qusld00;
	}

	public static class QUSL020001_VAR extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(precision = 10)
		public QDecimal lengthofinformation;

		@DataDef(precision = 10)
		public QDecimal keyfield;

		@DataDef(length = 1)
		public QCharacter typeofdata;

		@DataDef(length = 3)
		public QCharacter reserved01;

		@DataDef(precision = 10)
		public QDecimal lengthofdata;

		@DataDef(length = 1000)
		public QCharacter keydata;

	}

	public static class QUSL020001 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		public QCharacter qusjnu00;

		@DataDef(length = 10)
		public QCharacter qusunu00;

		@DataDef(length = 6)
		public QCharacter qusjnbru00;

		@DataDef(length = 16)
		public QCharacter qusiji00;

		@DataDef(length = 10)
		public QCharacter qustatus01;

		@DataDef(length = 1)
		public QCharacter qusjt01;

		@DataDef(length = 1)
		public QCharacter qusjs00;

		@DataDef(length = 2)
		public QCharacter quserved18;

		@DataDef(length = 1)
		public QCharacter qusjis;

		@DataDef(length = 3)
		public QCharacter qusrsv205;

		@DataDef(binaryType = BinaryType.INTEGER)
		public QBinary qusnbrfr;

	}

	public static class ua3QDLDA extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 992)
		public QCharacter filler_0;

		@DataDef(length = 1)
		public QCharacter £qdu5t;

		@DataDef(length = 5)
		public QCharacter £qdu5a;
	}

	@Entry
	public QData[] _params() {
		return new QData[] { qqfunz, qqparm, qqpb1, qqpb2 };
	}

	@PostConstruct
	public void qInit() {

		QDataFactory dataFactory = dataContext.getDataFactory();

		// Seeds the job-level variables that getenvjob serves. Each value is a 2000-character
		// field, and the keys must match the names passed to qPointer by the f_rec* methods
		// exactly.
		environmentVariables = new HashMap<String, QCharacter>();
		QCharacter value = null;

		value = dataFactory.createCharacter(2000, false, true);
		environmentVariables.put("SMESYSLIBL", value);

		value = dataFactory.createCharacter(2000, false, true);
		value.eval("MULT");
		environmentVariables.put("SMEENV", value);

		value = dataFactory.createCharacter(2000, false, true);
		environmentVariables.put("SMELOC", value);

		value = dataFactory.createCharacter(2000, false, true);
		value.eval("     ISO-8859-1");
		environmentVariables.put("SMEENC", value);

		value = dataFactory.createCharacter(2000, false, true);
		environmentVariables.put("SMESES", value);

		value = dataFactory.createCharacter(2000, false, true);
		environmentVariables.put("SMESESWRK", value);

		value = dataFactory.createCharacter(2000, false, true);
		value.eval("Sviluppo V4R1  SMSMSMSMSMS2SMSMSMSMS2S2SMSMSMSMSMSMSMSMSMSMSMSMS2SMSMSMSMSMSMSMSMSMSMSMS2SM");
		environmentVariables.put("SMEB\u00a31", value);

		value = dataFactory.createCharacter(2000, false, true);
		value.eval("S00       1 01 H1EUR EUR IT 1  IT        ITL 1    01000100      S                                   ");
		environmentVariables.put("SMEB\u00a32", value);

	}

	// User space and job list APIs are no-op stubs
	public void crtuspc(String spaceName, String extendedAttribute, Integer size, String initialValue, String authority,
			String text, String replace, QCharacter errorCode, @Optional String domain) {

	}

	public void rtvuspc(String spaceName, Integer position, Integer length, QCharacter data, QCharacter errorCode) {

	}

	public void chguspc(String spaceName, Integer position, Integer length, QCharacter data, String dataType,
			QCharacter errorCode) {

	}

	public void listjob(String spaceName, String format, String qualifiedJobName, String status, QCharacter errorCode,
			@Optional String jobType, @Optional Integer fieldCount, @Optional QArray<QDecimal> keys) {
	}

	// Job-level environment variables are served from the map filled in qInit
	public QPointer getenvjob(QPointer pointer, QDecimal ccsid) {
		// Looks up the pointed-to name after trimming trailing blanks. A name not loaded in qInit
		// yields null from the map, and the qAddr call on the next line then throws
		// NullPointerException rather than OperatingSystemMessageException.
		QCharacter value = this.environmentVariables.get(pointer.qStr().trimR());
		return value.qAddr();
	}

	public QDecimal getenvsys(QPointer pointer, QCharacter buffer, QDecimal bufferLength, QDecimal ccsid,
			QPointer errorPointer) {
		// Qp0zGetSysEnv: the system-level variable (ADDENVVAR LEVEL(*SYS)) ended by x'00' and 0, or ENOENT (3025)
		String value = JobState.current().attribute("ENVVAR " + pointer.qStr().trimR());
		if (value == null)
			return QDecimal.of(3025);
		buffer.eval(value + "\u0000");
		return QDecimal.of(0);
	}

	@Open
	public void _open() {

	}

	@Main
	public void _main() {


		// Dispatches on the function code in qqfunz. A blank code behaves like "IMP" except that
		// the library list is only read and filtered, not applied. Codes that match no branch fall
		// through without doing anything.
		if (qqfunz.eq("") || qqfunz.eq("IMP")) {
			f_rec();
		} else if (qqfunz.eq("GES")) {
			f_ges();
		} else if (qqfunz.eq("SYS")) {
			f_sys();
		} else if (qqfunz.eq("VARLOC")) {
			f_varloc();
		} else if (qqfunz.eq("RECLOC")) {
			f_recloc();
		} else if (qqfunz.eq("VARALL")) {
			f_varloc();
			f_varb£();
		} else if (qqfunz.eq("VARENV")) {
			f_varenv();
		} else if (qqfunz.eq("RECALL") && pdsqq1.£qdspr.gt(2)) {
			// SMEB£2 is recovered before SMEB£1. Each of them falls back to f_varb£, which
			// rewrites both variables, if its own lookup throws.
			f_recb£2();
			f_recb£1();
			f_recloc();
		} else if (qqfunz.eq("RECENV") && pdsqq1.£qdspr.gt(2)) {
			f_recenv();
		} else if (qqfunz.eq("CHKENV")) {
			f_chkenv();
		} else if (qqfunz.eq("DLTVAR")) {
			f_dltvar();
		} else if (qqfunz.eq("VARENC")) {
			f_varenc();
		} else if (qqfunz.eq("RECENC")) {
			f_recenc();
		} else if (qqfunz.eq("VARIDS")) {
			f_varids();
		} else if (qqfunz.eq("RECIDS")) {
			f_recids();
		} else if (qqfunz.eq("DELIDS")) {
			f_delids();
		} else if (qqfunz.eq("SES2ID")) {
			f_ses2id();
		} else if (qqfunz.eq("VARSES")) {
			f_varses();
		} else if (qqfunz.eq("RECSES")) {
			f_recses();
		} else if (qqfunz.eq("DELSES")) {
			f_delses();
		}

		qRPJ.qLabel(TAG.G9MAIN);
		qRPJ.qINLR.eval(Specials.ON);
	}

	public void f_dltvar() {
		dv.eval(1);

		// Runs each non-blank entry of dltv in turn and stops at the first blank element. The
		// dv.le(100) bound is larger than the array dimension of 10, so in practice the loop ends
		// on a blank entry.
		while (qRPJ.qRunnable() && dv.le(100) && !(dltv.get(dv).eq(""))) {
			exccmd.eval((QString) dltv.get(dv));
			do {
				try {
					// Errors from removing a variable that was never set are swallowed, so DLTVAR
					// can be run more than once.
					qRPJ.qCall("QCMDEXC", exccmd, exclen);
				} catch (OperatingSystemMessageException e) {
					switch (e.getMessageName()) {
					case "*ALL":
						break;
					}
				}
			} while (false);
			dv.plus(1);
		}
	}


	public void f_rec() {
		do {
			try {
				qqparm.eval(getenvjob(qRPJ.qPointer("SMESYSLIBL"), nccsid).qStr());
			} catch (OperatingSystemMessageException e) {
				switch (e.getMessageName()) {
				case "*ALL":
					qqparm.clear();
					break;
				}
			}
		} while (false);


		if (qqparm.ne("")) {
			qRPJ.qCall("B\u00a3QQ00VCL", libsys);
			if (libsys.ne("")) {
				// Keep only the library entries not found in the system library list
				qqparm_w.clear();
				ui.eval(1);
				ui2.eval(1);
				loop.eval(1);
				// Walks qqparm as up to five 10-character library slots and stops early at the
				// first blank slot. ui is the read offset (1, 11, 21...) and ui2 the write offset,
				// which only advances for kept entries, so the kept names are packed to the front
				// of qqparm_w.
				while (qRPJ.qRunnable() && loop.le(5) && !(qqparm.qSubst(ui, 10).eq(""))) {
					// A slot is dropped when its text occurs anywhere in libsys. Because the whole
					// padded 10-character slot is scanned for, the trailing blanks take part in
					// the match.
					if (qqparm.qSubst(ui, 10).qScan(libsys).eq(0)) {
						qqparm_w.qSubst(ui2, 10).eval(qqparm.qSubst(ui, 10));
						ui2.plus(10);
					}
					ui.plus(10);
					loop.plus(1);
				}
				// Replaces the caller's list with the filtered one. If every slot matched libsys,
				// qqparm ends up blank and f_imp adds nothing.
				qqparm.eval(qqparm_w);
			}
		}
		if (qqfunz.eq("IMP")) {
			f_imp();
		}
	}


	public void f_imp() {
		ui.eval(1);
		uIdx.eval(1);

		while (qRPJ.qRunnable() && uIdx.le(5) && !(qqparm.qSubst(ui, 10).eq(""))) {

			libreria.eval(qqparm.qSubst(ui, 10));
			exccmd.eval("ADDLIBLE LIB(" + libreria.qTrim().s() + ") POSITION(");
			// The first library goes to the top of the list and every later one is chained after
			// its predecessor. For slots "LIBA" and "LIBB" this gives ADDLIBLE LIB(LIBA)
			// POSITION(*FIRST), then ADDLIBLE LIB(LIBB) POSITION(*AFTER LIBA      ).
			if (uIdx.eq(1)) {
				exccmd.eval(exccmd.qTrim().s() + "*FIRST)");
			} else {
				// Slot n is placed after the slot just before it in qqparm (ui - 10), so the
				// libraries keep their order. This works only because the first slot goes in at
				// *FIRST and the list is walked left to right.
				exccmd.eval(exccmd.qTrim().s() + "*AFTER " + qqparm.qSubst(ui.i() - 10, 10).s() + ")");
			}
			do {
				try {
					// A failing ADDLIBLE, for example for a library already in the list, is
					// swallowed, and the loop still moves on to the next slot.
					qRPJ.qCall("QCMDEXC", exccmd, exclen);
				} catch (OperatingSystemMessageException e) {
					switch (e.getMessageName()) {
					case "*ALL":
						break;
					}
				}
			} while (false);
			ui.plus(10);
			uIdx.plus(1);
		}
	}

	public void f_ges() {
		exccmd.eval("ADDENVVAR ENVVAR(SMESYSLIBL) VALUE(");
		if (qqparm.eq("")) {
			exccmd.eval(exccmd.qTrim().s() + "*NULL");
		} else {
			// Doubles embedded apostrophes so that the value stays a single CL string literal. A
			// blank qqparm stores *NULL instead of an empty string.
			exccmd.eval(exccmd.qTrim().s() + "'" + clQuoted(qqparm.qTrimr().s()) + "'");
		}
		exccmd.eval(exccmd.qTrim().s() + ") LEVEL(*SYS) REPLACE(*YES)");
		// This call is not guarded: an OperatingSystemMessageException raised here propagates to
		// the caller.
		qRPJ.qCall("QCMDEXC", exccmd, exclen);
	}

	/**
	 * CL quoting: every ' becomes ''. For example, O'K becomes O''K.
	 */
	private static String clQuoted(String value) {
		return value.replace("'", "''");
	}

	public void f_sys() {

		// buflen is set to the buffer's declared length (512). Only the first buflen - 1
		// characters are copied into qqparm, which leaves room for the terminating byte.
		buflen.eval(rtnbuffer.qLen());

		nrtn.eval(getenvsys(qRPJ.qPointer(qRPJ.qBox("SMESYSLIBL").qTrim()), rtnbuffer, buflen, nccsid, null));

		qqparm.clear();

		// nrtn is 0 on success. On any other value qqparm stays blank, having been cleared just
		// above.
		if (nrtn.eq(0)) {
			prtnbuffer.eval(rtnbuffer.qAddr());
			qqparm.qSubst(1, buflen.i() - 1).eval(prtnbuffer.qStr());
		}
		return;
	}

	public void f_varloc() {
		locElement.clear();
		tabel.clear();
		tabel.ttsett.eval("B\u00a3U");
		tabel.ttelem.eval(pdsqq1.£qdsnu);
		qRPJ.qCall("B\u00a3QQ00T", tabel, uErro);
		if (uErro.eq("")) {
			bUds.eval(tabel.ttlibe);
			if (bUds.t$b£uf.ne("")) {
				locElement.eval(bUds.t$b£uf);
			}
		}

		b£qqf0r.open();
		kf0elem.eval(qqparm);
		b£qqf0r.chain(kf0elem, qRPJ.qIN.get(35));
		// Indicator 35 is on when the chain finds no record. The file's location is used only when
		// the user's B£U entry gave none, so the user setting wins over the file.
		if (!qRPJ.qIN.get(35).b() && b£qqf0r.get().f0loca.ne("") && locElement.eq(Specials.BLANKS)) {
			locElement.eval(b£qqf0r.get().f0loca);
		}

		b£qqf0r.close();

		varloc();
	}

	public void varloc() {

		aBds.clear();
		// With a location element, the A£B table entry fills the whole structure. Without one,
		// only the first three fields are built from the B£2 record, and t$a£bd and t$a£be stay
		// blank from the clear above.
		if (locElement.ne("")) {
			tabel.clear();
			tabel.ttsett.eval("A\u00a3B");
			tabel.ttelem.eval(locElement);
			qRPJ.qCall("B\u00a3QQ00T", tabel, uErro);
			if (uErro.eq("")) {
				aBds.eval(tabel.ttlibe);
			}
		} else {
			tabel.clear();
			tabel.ttsett.eval("B\u00a32");
			tabel.ttelem.eval("*");
			qRPJ.qCall("B\u00a3QQ00T", tabel, uErro);
			if (uErro.eq("")) {
				bua3.b£2$ds.eval(tabel.ttlibe);
			} else {
				bua3.b£2$ds.clear();
			}
			aBds.t$a£ba.eval(bua3.b£2$ds.££b£2i);
			aBds.t$a£bb.eval(bua3.b£2$ds.££b£2m);
			aBds.t$a£bc.eval(bua3.b£2$ds.££b£2r);
		}
		exccmd.eval("ADDENVVAR ENVVAR(SMELOC) VALUE('" + clQuoted(aBds.s()) + "'" + ") LEVEL(*JOB) REPLACE(*YES)");
		qRPJ.qCall("QCMDEXC", exccmd, exclen);

		// A non-blank t$a£be names a language library formed as "QSYS29" followed by its two
		// characters, which is handed to B£QQ50SL.
		if (aBds.t$a£be.ne(Specials.BLANKS)) {
			libling.eval("QSYS29" + aBds.t$a£be.s());
			qRPJ.qCall("B\u00a3QQ50SL", libling);
		}

		exccmd.eval("CHGJOB DATFMT(");
		// Only blank and "1" change the job format. Any other value sends *SAME, so the current
		// setting is kept.
		if (aBds.t$a£bb.eq(" ")) {
			exccmd.eval(exccmd.qTrim().s() + "*DMY)");
		} else if (aBds.t$a£bb.eq("1")) {
			exccmd.eval(exccmd.qTrim().s() + "*MDY)");
		} else {
			exccmd.eval(exccmd.qTrim().s() + "*SAME)");
		}
		exccmd.eval(exccmd.qTrim().s() + " DECFMT(");
		if (aBds.t$a£bc.eq(" ")) {
			exccmd.eval(exccmd.qTrim().s() + "J)");
		} else if (aBds.t$a£bc.eq("1")) {
			exccmd.eval(exccmd.qTrim().s() + "*BLANK)");
		} else {
			exccmd.eval(exccmd.qTrim().s() + "*SAME)");
		}
		qRPJ.qCall("QCMDEXC", exccmd, exclen);
	}

	public void f_varenv() {
		q50eds.clear();
		q50eds.£q5e01.eval(qqparm);
		tabel.clear();
		tabel.ttsett.eval("B\u00a32");
		tabel.ttelem.eval("*");
		qRPJ.qCall("B\u00a3QQ00T", tabel, uErro);
		if (uErro.eq("")) {
			bua3.b£2$ds.eval(tabel.ttlibe);
		} else {
			bua3.b£2$ds.clear();
		}
		q50eds.£q5e03.eval(bua3.b£2$ds.££magd);
		// Fallback order for £q5e04 is: the ££magd value from B£2, then f1cdmg from B£QQ50P, then
		// t$b£up from the user's B£U entry. It stays blank if all three are empty.
		if (q50eds.£q5e03.ne("")) {
			q50eds.£q5e04.eval(q50eds.£q5e03);
		} else {
			uFunz.eval("CHAIN");
			uMeto.eval("CURRENT");
			qRPJ.qCall("B\u00a3QQ50P", uFunz, uMeto, uIdoj, uParm, uA, uMess, uFine);
			qqf1.eval(uParm);
			q50eds.£q5e04.eval(qqf1.f1cdmg);
			if (q50eds.£q5e04.eq("")) {
				tabel.clear();
				tabel.ttsett.eval("B\u00a3U");
				tabel.ttelem.eval(pdsqq1.£qdsnu);
				qRPJ.qCall("B\u00a3QQ00T", tabel, uErro);
				if (uErro.eq("")) {
					bUds.eval(tabel.ttlibe);
					if (bUds.t$b£up.ne("")) {
						q50eds.£q5e04.eval(bUds.t$b£up);
					}
				}
			}
		}
		exccmd.eval("ADDENVVAR ENVVAR(SMEENV) VALUE('" + clQuoted(q50eds.s()) + "'" + ") LEVEL(*JOB) REPLACE(*YES)");
		qRPJ.qCall("QCMDEXC", exccmd, exclen);

		return;
	}

	public void f_recloc() {
		do {
			try {
				qqparm.eval(getenvjob(qRPJ.qPointer("SMELOC"), nccsid).qStr());
			} catch (OperatingSystemMessageException e) {
				switch (e.getMessageName()) {
				case "*ALL":
					f_varloc();
					// When the variable is missing it is rebuilt from the tables and the structure
					// just written is returned, so the caller receives the same value that
					// f_varloc stored.
					qqparm.eval(aBds);
					break;
				}
			}
		} while (false);
	}

	public void f_recenv() {
		do {
			try {
				qqparm.eval(getenvjob(qRPJ.qPointer("SMEENV"), nccsid).qStr());
			} catch (OperatingSystemMessageException e) {
				switch (e.getMessageName()) {
				case "*ALL":
					break;
				}
			}
		} while (false);
	}

	public void f_chkenv() {
		smeenvptr.eval(getenvjob(qRPJ.qPointer("SMEENV"), nccsid));
		if (smeenvptr.isNull()) {
			qqparm.eval("ERR");
		} else {
			qqparm.eval("OK");
		}
	}

	public void f_varb£() {

		tabel.clear();
		tabel.ttsett.eval("B\u00a31");
		tabel.ttelem.eval("*");
		qRPJ.qCall("B\u00a3QQ00T", tabel, uErro);
		if (uErro.eq("")) {
			bua3.b£1$ds.eval(tabel.ttlibe);
		} else {
			bua3.b£1$ds.clear();
		}
		tabel.clear();
		tabel.ttsett.eval("B\u00a32");
		tabel.ttelem.eval("*");
		qRPJ.qCall("B\u00a3QQ00T", tabel, uErro);
		if (uErro.eq("")) {
			bua3.b£2$ds.eval(tabel.ttlibe);
		} else {
			bua3.b£2$ds.clear();
		}
		// An optional exit program named "B£QQ00V_" followed by ££b£2k may adjust both records
		// before they are stored. Failures inside the exit are ignored, and the unmodified records
		// are stored instead.
		if (bua3.b£2$ds.££b£2k.ne("")) {
			qqexit.eval("B\u00a3QQ00V" + "_" + bua3.b£2$ds.££b£2k.s());
			do {
				try {
					qRPJ.qCall(qqexit.s(), bua3.b£1$ds, bua3.b£2$ds);
				} catch (OperatingSystemMessageException e) {
					switch (e.getMessageName()) {
					case "*ALL":
						break;
					}
				}
			} while (false);
		}
		exccmd.eval("ADDENVVAR ENVVAR(SMEB\u00a31) VALUE('" + clQuoted(bua3.b£1$ds.s()) + "'" + ") LEVEL(*JOB) REPLACE(*YES)");
		qRPJ.qCall("QCMDEXC", exccmd, exclen);
		exccmd.eval("ADDENVVAR ENVVAR(SMEB\u00a32) VALUE('" + clQuoted(bua3.b£2$ds.s()) + "'" + ") LEVEL(*JOB) REPLACE(*YES)");
		qRPJ.qCall("QCMDEXC", exccmd, exclen);

		return;
	}

	public void f_recb£1() {
		do {
			try {
				qqpb1.eval(getenvjob(qRPJ.qPointer("SMEB\u00a31"), nccsid).qStr());
			} catch (OperatingSystemMessageException e) {
				switch (e.getMessageName()) {
				case "*ALL":
					f_varb£();
					qqpb1.eval(bua3.b£1$ds);
					break;
				}
			}
		} while (false);
	}

	public void f_recb£2() {
		do {
			try {
				qqpb2.eval(getenvjob(qRPJ.qPointer("SMEB\u00a32"), nccsid).qStr());
			} catch (OperatingSystemMessageException e) {
				switch (e.getMessageName()) {
				case "*ALL":
					f_varb£();
					qqpb2.eval(bua3.b£2$ds);
					break;
				}
			}
		} while (false);
	}

	public void f_varenc() {
		q00eds.clear();
		q00eds.eval(qqparm);
		exccmd.eval("ADDENVVAR ENVVAR(SMEENC) VALUE('" + clQuoted(q00eds.s()) + "'" + ") LEVEL(*JOB) REPLACE(*YES)");
		qRPJ.qCall("QCMDEXC", exccmd, exclen);

		return;
	}

	public void f_recenc() {
		do {
			try {
				qqparm.eval(getenvjob(qRPJ.qPointer("SMEENC"), nccsid).qStr());
			} catch (OperatingSystemMessageException e) {
				switch (e.getMessageName()) {
				case "*ALL":
					break;
				}
			}
		} while (false);

	}

	public void f_varids() {

		idsParm.eval(qqparm);
		f_varids_set();
		return;
	}

	public void f_varids_set() {
		// Only leading and trailing blanks are trimmed. Internal apostrophes are doubled so that
		// the VALUE literal stays well formed.
		exccmd.eval("ADDENVVAR ENVVAR(SMESESWRK) VALUE('" + clQuoted(idsParm.qTrim().s()) + "'" + ") LEVEL(*JOB) REPLACE(*YES)");
		qRPJ.qCall("QCMDEXC", exccmd, exclen);
	}

	public void f_recids() {
		do {
			try {
				qqparm.eval(getenvjob(qRPJ.qPointer("SMESESWRK"), nccsid).qStr());
			} catch (OperatingSystemMessageException e) {
				switch (e.getMessageName()) {
				case "*ALL":
					qqparm.clear();
					break;
				}
			}
		} while (false);
		return;
	}

	public void f_delids() {
		exccmd.eval((QString) cmd.get(1));
		do {
			try {
				qRPJ.qCall("QCMDEXC", exccmd, exclen);
			} catch (OperatingSystemMessageException e) {
				switch (e.getMessageName()) {
				case "*ALL":
					break;
				}
			}
		} while (false);
		return;
	}

	public void f_ses2id() {
		f_recids();
		// A SESWRK value that is already set wins. Otherwise SMESES is copied into SMESESWRK, and
		// qqparm is blanked again so the caller still sees an empty answer.
		if (qqparm.eq(Specials.BLANKS)) {
			do {
				try {
					qqparm.eval(getenvjob(qRPJ.qPointer("SMESES"), nccsid).qStr());
				} catch (OperatingSystemMessageException e) {
					switch (e.getMessageName()) {
					case "*ALL":
						// If SMESES is also missing, the method returns with qqparm blank and
						// nothing written.
						return;
					}
				}
			} while (false);
			q50fds.eval(qqparm);
			idsParm.eval(q50fds);
			f_varids_set();
			qqparm.clear();
		}
		return;
	}

	public void f_varses() {
		q50fds.clear();
		do {
			try {
				q50fds.eval(getenvjob(qRPJ.qPointer("SMESESWRK"), nccsid).qStr());
			} catch (OperatingSystemMessageException e) {
				switch (e.getMessageName()) {
				case "*ALL":
					q50fds.clear();
					break;
				}
			}
		} while (false);
		// A blank first field means no saved session, so the current job's name, user and number
		// describe the session. A first field without a name has the job master looked up through
		// the list API.
		if (q50fds.£q5f01.eq(Specials.BLANKS)) {
			q50fds.£q5f01.eval(qRPJ.qEditc(pdsqq1.£qdsjz, "X"));
			q50fds.£q5f02.eval(pdsqq1.£qdsjn.qTrimr());
			q50fds.£q5f03.eval(pdsqq1.£qdsnu.qTrimr());
			q50fds.£q5f04.eval(qRPJ.qEditc(pdsqq1.£qdsjz, "X"));
		} else if (q50fds.£q5f02.eq(Specials.BLANKS)) {
			ret_jobmas();
			q50fds.£q5f02.eval(jobMasterName.qTrimr());
			q50fds.£q5f03.eval(jobMasterUser.qTrimr());
			q50fds.£q5f04.eval(jobMasterNumber.qTrimr());
		}
		exccmd.eval("ADDENVVAR ENVVAR(SMESES) VALUE('" + clQuoted(q50fds.s()) + "'" + ") LEVEL(*JOB) REPLACE(*YES)");
		qRPJ.qCall("QCMDEXC", exccmd, exclen);
		// SMESESWRK is removed once SMESES holds the session, so the work value is used only once.
		f_delids();
	}

	public void f_recses() {
		do {
			try {
				qqparm.eval(getenvjob(qRPJ.qPointer("SMESES"), nccsid).qStr());
			} catch (OperatingSystemMessageException e) {
				switch (e.getMessageName()) {
				case "*ALL":
					q50fds.clear();
					q50fds.£q5f01.eval(qRPJ.qEditc(pdsqq1.£qdsjz, "X"));
					q50fds.£q5f02.eval(pdsqq1.£qdsjn.qTrimr());
					q50fds.£q5f03.eval(pdsqq1.£qdsnu.qTrimr());
					q50fds.£q5f04.eval(qRPJ.qEditc(pdsqq1.£qdsjz, "X"));
					exccmd
							.eval("ADDENVVAR ENVVAR(SMESES) VALUE('" + clQuoted(q50fds.s()) + "'" + ") LEVEL(*JOB) REPLACE(*YES)");
					qRPJ.qCall("QCMDEXC", exccmd, exclen);
					qqparm.eval(q50fds);
					break;
				}
			}
		} while (false);
	}

	public void f_delses() {
		// Loads and runs the command that removes SMESES. Errors from removing a variable that
		// was never set are swallowed.
		exccmd.eval((QString) cmd.get(2));
		do {
			try {
				qRPJ.qCall("QCMDEXC", exccmd, exclen);
			} catch (OperatingSystemMessageException e) {
				switch (e.getMessageName()) {
				case "*ALL":
					break;
				}
			}
		} while (false);
	}


	public void ret_jobmas() {
		jobMasterName.clear();
		jobMasterUser.clear();
		jobMasterNumber.clear();

		crtusrspc();
		wriusrspc();
		getdatjm();
	}

	public void crtusrspc() {
		crtsiz.eval(10000);
		// The qualified name is the object in the first 10 characters and the library in the last
		// 10, padded with blanks.
		crtnom.eval("B\u00a3QQ00V   QTEMP     ");
		crtval.eval((byte)0);
		crtaut.eval("*ALL");
		crtext.eval("USRSPC");
		crttxt.eval("Temp User Space for retriving Job Master Data");
		crtrpl.eval("*YES");
		crtuspc(crtnom.s(),
				crtext.s(),
				crtsiz.i(),
				crtval.s(),
				crtaut.s(),
				crttxt.s(),
				crtrpl.s(),
				apierror,
				null);
	}

	public void wriusrspc() {
		listjobds.clear();
		listjobds.formatname.eval("JOBL0100");
		// Qualified job name "*ALL" plus the current user plus the stored number. Each part is
		// expected to fill its 10-, 10- and 6-character slot.
		listjobds.qjobname.eval("*ALL      " + pdsqq1.£qdsnu.s() + q50fds.£q5f01.qTrimr().s());
		listjobds.status.eval("*ACTIVE");
		listjobds.jobtype.eval("*");
		listjob(crtnom.s(), listjobds.formatname.s(),
				listjobds.qjobname.s(),
				listjobds.status.s(),
				apierror,
				listjobds.jobtype.s(),
				listjobds.nbroffieldtoreturn.i(),
				listjobds.keyoffiledstoreturn);

		if (apierror.aeexcpid.ne(Specials.BLANKS)) {
			errorfound.eval(Specials.ON);
		}

	}

	public void getdatjm() {

		if (!errorfound.b()) {
			rtvpos.eval(1);
			// The first 140 bytes are read as the generic list header. Its offset and entry size
			// then locate the list entries.
			rtvlen.eval(140);

			rtvuspc(crtnom.s(),
					rtvpos.i(),
					rtvlen.i(),
					receivervariable,
					apierror);

			qush0100.eval(receivervariable);

			if (apierror.aeexcpid.ne(Specials.BLANKS)) {
				errorfound.eval(Specials.ON);
			} else {

				// The list data offset is zero-based while retrieve positions are one-based, hence
				// + 1.
				rtvpos.eval(qush0100.qusold.i() + 1);
				rtvlen.eval(qush0100.qussee);

				// Exactly one matching job is required. No match sets "*ERROR.0" and several
				// matches set "*ERROR.1", leaving user and number blank.
				if (qush0100.qusnbrle.eq(0)) {
					jobMasterName.eval("*ERROR.0");

				} else if (qush0100.qusnbrle.gt(1)) {
					jobMasterName.eval("*ERROR.1");

				} else if (qush0100.qusnbrle.eq(1)) {

					count.eval(1);
					while (qRPJ.qRunnable() && count.le(qush0100.qusnbrle)) {
						rtvuspc(crtnom.s(),
								rtvpos.i(),
								rtvlen.i(),
								receivervariable,
								apierror);

						ljob200.eval(receivervariable);

						if (apierror.aeexcpid.ne(Specials.BLANKS)) {
							errorfound.eval(Specials.ON);
						} else {
							jobMasterName.eval(ljob200.qusjnu00);
							jobMasterUser.eval(ljob200.qusunu00);
							jobMasterNumber.eval(ljob200.qusjnbru00);

							rtvpos.eval(rtvpos.i() + rtvlen.i());
						}

						count.eval(count.i() + 1);

					}

				}
			}
		}

		// Any API error overrides whatever name was set with "*ERROR.2". errorfound is never reset
		// in this class, so after one error every later call in the same instance also reports it.
		if (errorfound.b()) {
			jobMasterName.eval("*ERROR.2");
		}
	}

}
