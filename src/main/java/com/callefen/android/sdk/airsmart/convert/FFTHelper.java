/*
 * Computes an in-place radix-2 complex FFT of fixed length n, with x holding real parts and y
 * imaginary parts. The constructor rejects n that is not a power of two and precomputes n/2
 * twiddle factors of angle -2πk/n. fft then reorders both arrays into bit-reversed index order and
 * runs log2(n) butterfly stages over them using those tables. Both arrays need at least n elements
 * and are overwritten with the result.
 */
package com.callefen.android.sdk.airsmart.convert;

/**
 * The {@link FFTHelper} class provides utility functions for calculating a FFT on a array of double values.
 */
public class FFTHelper {

    int n, m;
    double[] cos;
    double[] sin;

    public FFTHelper(int n) {
        this.n = n;   // must be a power of 2
        // Example: n=1024 gives m=10, while n=1000 gives m=9 and fails the check below because
        // 1<<9 is 512.
        this.m = (int) (Math.log(n) / Math.log(2));

        if (n != (1 << m))
            throw new RuntimeException("FFTHelper length must be power of 2");

        // precompute tables
        cos = new double[n/2];
        sin = new double[n/2];

        for(int i=0; i<n/2; i++) {
            cos[i] = Math.cos(-2*Math.PI*i/n);
            sin[i] = Math.sin(-2*Math.PI*i/n);
        }
    }

    public void fft(double[] x, double[] y) {
        int i,j,k,n1,n2,a;
        double c,s,t1,t2;

        // Bit-reverse
        j = 0;
        n2 = n/2;

        for (i=1; i < n - 1; i++) {
            n1 = n2;

            while (j >= n1) {
                j = j - n1;
                n1 = n1/2;
            }

            j = j + n1;

            if (i < j) {
                t1 = x[i];
                x[i] = x[j];
                x[j] = t1;
                t1 = y[i];
                y[i] = y[j];
                y[j] = t1;
            }
        }

        //FFT
        n1 = 0;
        n2 = 1;

        for (i=0; i < m; i++) {
            n1 = n2;
            n2 = n2 + n2;
            a = 0;

            for (j=0; j < n1; j++) {
                c = cos[a];
                s = sin[a];
                // In stage i pairs are n1=2^i apart, so the twiddle index advances by
                // n/(2·n1)=2^(m-i-1). In the last stage it advances by 1.
                a +=  1 << (m-i-1);

                for (k=j; k < n; k=k+n2) {
                    t1 = c*x[k+n1] - s*y[k+n1];
                    t2 = s*x[k+n1] + c*y[k+n1];
                    x[k+n1] = x[k] - t1;
                    y[k+n1] = y[k] - t2;
                    x[k] = x[k] + t1;
                    y[k] = y[k] + t2;
                }
            }
        }
    }

}
