/*
 * Extends the generated JAJAS1 program with two ways of supplying report content. lettre, active
 * only while rectro is N, replays a bundled XML file under /mocks when the request in uib.£uibds
 * matches a known key and the file exists. Otherwise it calls JAJAT0D with that structure. letdsp
 * reads a user space named by £uibk1 and streams its lines through £uicds and esnd, ending with a
 * FINE record. Completed paths set rectro to S, and lettre then does nothing further.
 */
package com.telbetix.erp.pgm.ovr;

import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3UIB;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringReader;

import javax.inject.Inject;

import org.osgi.framework.Bundle;
import org.osgi.framework.FrameworkUtil;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.memo.QResourceManager;
import org.telbetix.sys.il.memo.QResourceReader;
import org.telbetix.sys.il.memo.Scope;
import org.telbetix.sys.os.core.jobs.QJob;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.usrspc.QUserSpace;

@Program(name = "JAJAS1")
public class JAJAS1 extends com.telbetix.erp.pgm.JA.gen.JAJAS1 {

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private QResourceManager resourceManager;
	@Inject
	private QJob qJob;
	@Inject
	private ua3JAX jax;
	@Inject
	private ua3UIB uib;
	@Inject
	protected ua3MUB mub;

	@DataDef(length = 10)
	private QCharacter estcqu;
	@DataDef(length = 1)
	private QCharacter rectro;
	@DataDef(length = 30073)
	private com.telbetix.erp.pgm.JA.gen.JAJAS1.ua3UICDS £uicds;
	@DataDef(precision = 5, packed = true)
	private QDecimal £uiclu;
	@DataDef(length = 15)
	private QCharacter $$live;

	public void lettre() {
		if (rectro.eq("N")) {
			uib.£uibds.£uibsc.movel(estcqu);
			String mock = null;
			if (uib.£uibds.£uibfu.eq("CFSER_02")) {
				if (uib.£uibds.£uibme.eq("REC.LET")) {
					// Keys join the trimmed t1, p1 and k1 fields. For example, t1 CN, p1 COL and
					// k1 X1 with method REC.LET give CFSER_02/REC.LET/CNCOLX1.
					String k1 = uib.£uibds.£uibt1.trimR() + uib.£uibds.£uibp1.trimR() + uib.£uibds.£uibk1.trimR();
					mock = "CFSER_02/REC.LET/" + k1;
				} else if (uib.£uibds.£uibme.eq("REC.LET.R")) {
					String k1 = uib.£uibds.£uibt1.trimR() + uib.£uibds.£uibp1.trimR() + uib.£uibds.£uibk1.trimR();
					mock = "CFSER_02/REC.LET.R/" + k1;
				} else if (uib.£uibds.£uibme.eq("REC.AGG")) {
					String k1 = uib.£uibds.£uibt1.trimR() + uib.£uibds.£uibp1.trimR() + uib.£uibds.£uibk1.trimR();
					mock = "CFSER_02/REC.AGG/" + k1;
				} else if (uib.£uibds.£uibme.eq("REC.SBL")) {
					String k1 = uib.£uibds.£uibt1.trimR() + uib.£uibds.£uibp1.trimR() + uib.£uibds.£uibk1.trimR();
					mock = "CFSER_02/REC.SBL/" + k1;
				}
			} else if (uib.£uibds.£uibfu.eq("*SCO") || uib.£uibds.£uibfu.eq("JATRE_18C")) {
				String k1 = uib.£uibds.£uibt1.trimR() + uib.£uibds.£uibp1.trimR() + uib.£uibds.£uibk1.trimR();
				String k2 = uib.£uibds.£uibt2.trimR() + uib.£uibds.£uibp2.trimR() + uib.£uibds.£uibk2.trimR();
				// For *SCO and JATRE_18C, only the k2 value MBSCP_SCHJ3_SET_STD yields a key, and
				// it always goes under the JATRE_18C prefix.
				if(k2.equals("MBSCP_SCHJ3_SET_STD"))
					mock = "JATRE_18C/" + k2;
			} else if (uib.£uibds.£uibfu.eq("LOA07_SE") && uib.£uibds.£uibme.eq("LIS.EXP")) {
				String k1 = uib.£uibds.£uibt1.trimR() + uib.£uibds.£uibp1.trimR() + uib.£uibds.£uibk1.trimR();
				mock = "LOA07_SE/LIS.EXP/" + k1;
			}

			// A key alone is not enough, because the matching .xml entry must also exist in this
			// class's bundle. Otherwise the request goes to JAJAT0D.
			if (mock != null && FrameworkUtil.getBundle(this.getClass()).getEntry("/mocks/" + mock + ".xml") != null) {
				writeMock(mock);
			} else {
				qRPJ.qCall("JAJAT0D", new QData[] { uib.£uibds });

				// rectro stays N when £uib35 comes back as 1, so a later lettre call repeats the
				// request.
				if (uib.£uibds.£uib35.ne("1")) {
					rectro.movel("S");
				}
			}
		}
	}

	public void letdsp() {
		QResourceReader<QUserSpace> userSpaceReader = resourceManager.getResourceReader(qJob, QUserSpace.class,
				Scope.LIBRARY_LIST);
		// When no user space named by the trimmed k1 is found in the library list, the method
		// returns early and leaves rectro and £uicds untouched.
		QUserSpace userSpace = userSpaceReader.lookup(uib.£uibds.£uibk1.trimR());

		if (userSpace == null)
			return;

		String content = userSpace.getContent();
		// $$live takes the Livello value that jax.p_rxval extracts from the content, and is copied
		// into £uiclv below.
		$$live.eval(jax.p_rxval(content, "Livello"));

		// Analizza il contenuto del report
		£uicds.£uicir.eval("DSP");
		£uicds.£uict1.eval(uib.£uibds.£uibt1);
		£uicds.£uicp1.eval(uib.£uibds.£uibp1);
		£uicds.£uick1.eval(uib.£uibds.£uibk1);
		£uicds.£uick2.eval("");
		£uicds.£uiclv.eval($$live);
		£uicds.£uicsq.eval("");

		rectro.movel("S");

		BufferedReader br = null;
		String line = null;
		try {
			br = new BufferedReader(new StringReader(content));
			while ((line = br.readLine()) != null) {
				£uicds.£uicct.eval("CONT");
				£uicds.£uicd1.eval(line);

				// Each record is sent with 73 plus the line's length, so a 20-character line goes
				// with 93. The closing FINE record, whose data is cleared, goes with 73.
				£uiclu.eval(line.length() + 73);
				esnd();
			}
			£uicds.£uicct.eval("FINE");
			£uicds.£uicd1.clear();

			£uiclu.eval(73);
			esnd();

		} catch (IOException e) {
			// Read errors are only printed. The FINE record is then not sent, but rectro is
			// already S.
			e.printStackTrace();
		} finally {
			if (br != null) {
				try {
					br.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Replays the bundled XML file, decoded as ISO-8859-1, into jax one line at a time through
	 * £jaxcp and £jax_add. The replay opens with £jax_imp0 and closes with £jax_fin0 unless £uicct
	 * already reads FINE.
	 */
	private void writeMock(String string) {
		Bundle bundle = FrameworkUtil.getBundle(this.getClass());
		BufferedReader br = null;
		String line = null;
		try {
			jax.£uicds.clear();
			jax.£jax_imp0();
			System.out.println("Mock " + string);

			br = new BufferedReader(
					new InputStreamReader(bundle.getEntry("/mocks/" + string + ".xml").openStream(), "ISO-8859-1"));
			while ((line = br.readLine()) != null) {
				jax.£jaxdsgen.£jaxcp.eval(line);
				jax.£jax_add();
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (br != null) {
				try {
					br.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (jax.£uicds.£uicct.ne("FINE"))
				jax.£jax_fin0();

			// Setting rectro to S in the finally block marks the request done even when reading
			// the file failed.
			rectro.movel("S");
		}
	}

}
