package app.res;

public final class StringIds {
    /**
     * Fields are not final, so callers read them at run time and a reassignment affects every
     * later reader. They are listed by name, not by value: string_a is lower than string_A, and
     * string_a0 is lower than string_A. Only a through f have a 3-suffixed entry.
     */
    private StringIds() {}

  public static int string_A = 2131623990;

  public static int string_A0 = 2131624074;

  public static int string_A1 = 2131624133;

  public static int string_A2 = 2131624277;

  public static int string_B = 2131623992;

  public static int string_B0 = 2131624076;

  public static int string_B1 = 2131624134;

  public static int string_B2 = 2131624278;

  public static int string_C = 2131623993;

  public static int string_C0 = 2131624077;

  public static int string_C1 = 2131624136;

  public static int string_C2 = 2131624279;

  public static int string_D = 2131623994;

  public static int string_D0 = 2131624078;

  public static int string_D1 = 2131624137;

  public static int string_D2 = 2131624280;

  public static int string_E = 2131623995;

  public static int string_E0 = 2131624079;

  public static int string_E1 = 2131624138;

  public static int string_E2 = 2131624281;

  public static int string_F = 2131623996;

  public static int string_F0 = 2131624080;

  public static int string_F1 = 2131624139;

  public static int string_F2 = 2131624282;

  public static int string_G = 2131623997;

  public static int string_G0 = 2131624081;

  public static int string_G1 = 2131624226;

  public static int string_G2 = 2131624283;

  public static int string_H = 2131623998;

  public static int string_H0 = 2131624082;

  public static int string_H1 = 2131624231;

  public static int string_H2 = 2131624284;

  public static int string_I = 2131623999;

  public static int string_I0 = 2131624083;

  public static int string_I1 = 2131624232;

  public static int string_I2 = 2131624285;

  public static int string_J = 2131624000;

  public static int string_J0 = 2131624084;

  public static int string_J1 = 2131624233;

  public static int string_J2 = 2131624286;

  public static int string_K = 2131624001;

  public static int string_K0 = 2131624085;

  public static int string_K1 = 2131624234;

  public static int string_K2 = 2131624287;

  public static int string_L = 2131624002;

  public static int string_L0 = 2131624086;

  public static int string_L1 = 2131624235;

  public static int string_L2 = 2131624288;

  public static int string_M = 2131624003;

  public static int string_M0 = 2131624088;

  public static int string_M1 = 2131624236;

  public static int string_M2 = 2131624289;

  public static int string_N = 2131624004;

  public static int string_N0 = 2131624089;

  public static int string_N1 = 2131624237;

  public static int string_N2 = 2131624290;

  public static int string_O = 2131624005;

  public static int string_O0 = 2131624091;

  public static int string_O1 = 2131624238;

  public static int string_O2 = 2131624291;

  public static int string_P = 2131624006;

  public static int string_P0 = 2131624095;

  public static int string_P1 = 2131624239;

  public static int string_P2 = 2131624292;

  public static int string_Q = 2131624007;

  public static int string_Q0 = 2131624096;

  public static int string_Q1 = 2131624240;

  public static int string_Q2 = 2131624293;

  public static int string_R = 2131624008;

  public static int string_R0 = 2131624097;

  public static int string_R1 = 2131624241;

  public static int string_R2 = 2131624294;

  public static int string_S = 2131624009;

  public static int string_S0 = 2131624098;

  public static int string_S1 = 2131624242;

  public static int string_S2 = 2131624295;

  public static int string_T = 2131624010;

  public static int string_T0 = 2131624099;

  public static int string_T1 = 2131624243;

  public static int string_T2 = 2131624296;

  public static int string_U = 2131624011;

  public static int string_U0 = 2131624100;

  public static int string_U1 = 2131624244;

  public static int string_U2 = 2131624297;

  public static int string_V = 2131624012;

  public static int string_V0 = 2131624101;

  public static int string_V1 = 2131624245;

  public static int string_V2 = 2131624298;

  public static int string_W = 2131624013;

  public static int string_W0 = 2131624102;

  public static int string_W1 = 2131624246;

  public static int string_W2 = 2131624299;

  public static int string_X = 2131624014;

  public static int string_X0 = 2131624103;

  public static int string_X1 = 2131624247;

  public static int string_X2 = 2131624300;

  public static int string_Y = 2131624015;

  public static int string_Y0 = 2131624104;

  public static int string_Y1 = 2131624248;

  public static int string_Y2 = 2131624301;

  public static int string_Z = 2131624016;

  public static int string_Z0 = 2131624105;

  public static int string_Z1 = 2131624249;

  public static int string_Z2 = 2131624302;

  public static int string_a = 2131623964;

  public static int string_a0 = 2131624018;

  public static int string_a1 = 2131624106;

  public static int string_a2 = 2131624250;

  public static int string_a3 = 2131624303;

  public static int string_b = 2131623965;

  public static int string_b0 = 2131624019;

  public static int string_b1 = 2131624107;

  public static int string_b2 = 2131624251;

  public static int string_b3 = 2131624304;

  public static int string_c = 2131623966;

  public static int string_c0 = 2131624021;

  public static int string_c1 = 2131624108;

  public static int string_c2 = 2131624252;

  public static int string_c3 = 2131624305;

  public static int string_d = 2131623967;

  public static int string_d0 = 2131624022;

  public static int string_d1 = 2131624109;

  public static int string_d2 = 2131624253;

  public static int string_d3 = 2131624306;

  public static int string_e = 2131623968;

  public static int string_e0 = 2131624023;

  public static int string_e1 = 2131624110;

  public static int string_e2 = 2131624255;

  public static int string_e3 = 2131624307;

  public static int string_f = 2131623969;

  public static int string_f0 = 2131624024;

  public static int string_f1 = 2131624111;

  public static int string_f2 = 2131624256;

  public static int string_f3 = 2131624308;

  public static int string_g = 2131623970;

  public static int string_g0 = 2131624026;

  public static int string_g1 = 2131624112;

  public static int string_g2 = 2131624257;

  public static int string_h = 2131623971;

  public static int string_h0 = 2131624027;

  public static int string_h1 = 2131624114;

  public static int string_h2 = 2131624258;

  public static int string_i = 2131623972;

  public static int string_i0 = 2131624029;

  public static int string_i1 = 2131624115;

  public static int string_i2 = 2131624259;

  public static int string_j = 2131623973;

  public static int string_j0 = 2131624057;

  public static int string_j1 = 2131624116;

  public static int string_j2 = 2131624260;

  public static int string_k = 2131623974;

  public static int string_k0 = 2131624058;

  public static int string_k1 = 2131624117;

  public static int string_k2 = 2131624261;

  public static int string_l = 2131623975;

  public static int string_l0 = 2131624059;

  public static int string_l1 = 2131624118;

  public static int string_l2 = 2131624262;

  public static int string_m = 2131623976;

  public static int string_m0 = 2131624060;

  public static int string_m1 = 2131624119;

  public static int string_m2 = 2131624263;

  public static int string_n = 2131623977;

  public static int string_n0 = 2131624061;

  public static int string_n1 = 2131624120;

  public static int string_n2 = 2131624264;

  public static int string_o = 2131623978;

  public static int string_o0 = 2131624062;

  public static int string_o1 = 2131624121;

  public static int string_o2 = 2131624265;

  public static int string_p = 2131623979;

  public static int string_p0 = 2131624063;

  public static int string_p1 = 2131624122;

  public static int string_p2 = 2131624266;

  public static int string_q = 2131623980;

  public static int string_q0 = 2131624064;

  public static int string_q1 = 2131624123;

  public static int string_q2 = 2131624267;

  public static int string_r = 2131623981;

  public static int string_r0 = 2131624065;

  public static int string_r1 = 2131624124;

  public static int string_r2 = 2131624268;

  public static int string_s = 2131623982;

  public static int string_s0 = 2131624066;

  public static int string_s1 = 2131624125;

  public static int string_s2 = 2131624269;

  public static int string_t = 2131623983;

  public static int string_t0 = 2131624067;

  public static int string_t1 = 2131624126;

  public static int string_t2 = 2131624270;

  public static int string_u = 2131623984;

  public static int string_u0 = 2131624068;

  public static int string_u1 = 2131624127;

  public static int string_u2 = 2131624271;

  public static int string_v = 2131623985;

  public static int string_v0 = 2131624069;

  public static int string_v1 = 2131624128;

  public static int string_v2 = 2131624272;

  public static int string_w = 2131623986;

  public static int string_w0 = 2131624070;

  public static int string_w1 = 2131624129;

  public static int string_w2 = 2131624273;

  public static int string_x = 2131623987;

  public static int string_x0 = 2131624071;

  public static int string_x1 = 2131624130;

  public static int string_x2 = 2131624274;

  public static int string_y = 2131623988;

  public static int string_y0 = 2131624072;

  public static int string_y1 = 2131624131;

  public static int string_y2 = 2131624275;

  public static int string_z = 2131623989;

  public static int string_z0 = 2131624073;

  public static int string_z1 = 2131624132;

  public static int string_z2 = 2131624276;
}
